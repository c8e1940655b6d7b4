/*
 * Pairs a TaibenModel with a display mode, where showType is expected to be typeNone, typeBig or
 * typeMin.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendData {
    public static final Companion Companion = new Companion(null);
    public static final int typeBig = 1;
    public static final int typeMin = 2;
    public static final int typeNone = 0;
    private TaibenModel data;
    private int showType;

    /**
     * Starts as typeNone with data left null.
     */
    public SuspendData() {
        this.showType = 0;
    }

    public SuspendData(int showType, TaibenModel data) {
        // Throws if data is null, though setData below still accepts null.
        Intrinsics.checkNotNullParameter(data, "data");
        this.showType = showType;
        this.data = data;
    }

    public final TaibenModel getData() {
        return this.data;
    }

    public final int getShowType() {
        return this.showType;
    }

    public final void setData(TaibenModel data) {
        this.data = data;
    }

    public final void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Carries no members; the marker constructor just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
