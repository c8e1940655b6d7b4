/*
 * Stores a titled, timed text entry through LitePal, with every string field starting empty and
 * kept non-null by setters that throw on null.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class TaibenModel extends LitePalSupport {
    private String content = "";
    private long id;
    private String time = "";
    private String title = "";

    @Override
    public boolean equals(Object obj) {
        // Only id counts, so two entries with equal ids match even when their text differs;
        // unsaved entries, all with id 0, equal each other.
        return obj instanceof TaibenModel && id == ((TaibenModel) obj).id;
    }

    public final String getContent() {
        return content;
    }

    public final long getId() {
        return id;
    }

    public final String getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals, so set and map lookups behave the same
        // way.
        return Long.valueOf(id).hashCode();
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
