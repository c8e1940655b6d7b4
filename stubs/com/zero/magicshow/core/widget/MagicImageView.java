/**
 * Stand-in for MagicShow's filtered picture view (no GL renderer here): an ImageView that keeps
 * the picture and the chosen filter, previews the filter as a colour filter, h() bakes it into
 * the picture and g() clears it.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class MagicImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private MagicFilterType filterType = MagicFilterType.NONE;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public MagicFilterType getFilterType() {
        return filterType;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setFilter(MagicFilterType type) {
        filterType = type;
        if (type == MagicFilterType.NONE) {
            clearColorFilter();
        } else {
            setColorFilter(new ColorMatrixColorFilter(type.colorMatrix()));
        }
    }

    /** Bakes the filter into the picture (may run off the main thread). */
    public void h() {
        Bitmap baked = filterType.apply(bitmap);
        bitmap = baked;
        post(() -> {
            setImageBitmap(baked);
            setFilter(MagicFilterType.NONE);
        });
    }

    /** Clears the filter, showing the picture as it is. */
    public void g() {
        setFilter(MagicFilterType.NONE);
    }

    public void setZOrderOnTop(boolean onTop) {
        // no surface here: the picture is drawn in the view hierarchy
    }
}
