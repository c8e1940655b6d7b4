/** Stand-in for MagicShow's TakePhotoListener: receives the photo the camera engine took. */
package com.zero.magicshow.common.callback;

import android.graphics.Bitmap;

public interface TakePhotoListener {
    void onPhotoTaken(Bitmap bitmap);
}
