/**
 * Stand-in for MagicShow's camera preview view (no camera or GL renderer here): a plain SurfaceView
 * keeping the camera side, the filter and the listeners; its CameraEngine takes the photos.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.common.callback.InitFilterListener;
import com.zero.magicshow.common.callback.TakePhotoListener;
import com.zero.magicshow.core.camera.CameraEngine;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class MagicCameraView2 extends SurfaceView {
    private final CameraEngine cameraEngine2 = new CameraEngine(this);
    private MagicFilterType filter = MagicFilterType.NONE;
    private boolean backCamera = true;
    private float ratio;
    private InitFilterListener initFilterListener;
    private TakePhotoListener takePhotoListener;

    public MagicCameraView2(Context context) {
        super(context);
    }

    public CameraEngine getCameraEngine2() {
        return cameraEngine2;
    }

    public MagicFilterType getFilter() {
        return filter;
    }

    public void setFilter(MagicFilterType filter) {
        this.filter = filter;
    }

    public boolean isBackCamera() {
        return backCamera;
    }

    public void setIsBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
    }

    /** Switches between back and front camera; returns whether the front one is now used. */
    public boolean switchCamera() {
        backCamera = !backCamera;
        return !backCamera;
    }

    /** Height to width of the preview. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratio));
        }
    }

    public void setInitFilterListener(InitFilterListener listener) {
        initFilterListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initFilterListener != null) {
            initFilterListener.onInitialized();
        }
    }

    public TakePhotoListener getTakePhotoListener() {
        return takePhotoListener;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        takePhotoListener = listener;
    }
}
