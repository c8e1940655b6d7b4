/**
 * Stand-in for MagicShow's camera engine (no camera device here): focusing finishes at once,
 * the flash is only there on the back camera, and a photo is a plain frame of the preview's size
 * with the chosen filter applied, handed to the view's TakePhotoListener.
 */
package com.zero.magicshow.core.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zero.magicshow.core.widget.MagicCameraView2;

public class CameraEngine {

    public interface FocusCallback {
        void onFocusFinished();
    }

    private final MagicCameraView2 view;

    public CameraEngine(MagicCameraView2 view) {
        this.view = view;
    }

    public void focusAt(float x, float y, FocusCallback callback) {
        view.post(callback::onFocusFinished);
    }

    /** Returns whether the flash is now on. */
    public boolean setFlashMode(boolean on) {
        return on && view.isBackCamera();
    }

    public void takePhoto() {
        int w = view.getWidth() > 0 ? view.getWidth() : 48, h = view.getHeight() > 0 ? view.getHeight() : 64;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        if (view.getTakePhotoListener() != null) {
            view.getTakePhotoListener().onPhotoTaken(view.getFilter().apply(frame));
        }
    }
}
