package com.raldator.pocketmedical.heartRate.util;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Runs the rear camera for the heart-rate measurement: preview into the round preview surface at
 * the smallest preview size (only the red level of each frame is read), flash lit as a torch, and
 * every preview frame handed to a callback.
 */
public class CameraHelper {

    /**
     * Null until openCamera succeeds and again after release. Every method but getPreviewSize
     * checks for null.
     */
    public Camera camera;

    /**
     * Opens the rear camera and starts its preview on the given surface; false when there is no
     * rear camera or it cannot be opened.
     */
    public boolean openCamera(SurfaceHolder holder) {
        try {
            // With no argument this opens the first rear-facing camera, and gives null when the
            // device has none.
            camera = Camera.open();
            if (camera == null) return false;
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size smallest = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    // Compared by pixel count, so 320x240 (76,800) wins over 352x288 (101,376).
                    if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                        smallest = size;
                    }
                }
            }
            // With no list of sizes, the camera keeps its current preview size.
            if (smallest != null) parameters.setPreviewSize(smallest.width, smallest.height);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            return true;
        } catch (IOException | RuntimeException e) {
            // Frees a half-opened camera so a later call can open it again; camera is null
            // afterwards.
            release();
            return false;
        }
    }

    /**
     * Needs an open camera; camera must not be null here.
     */
    public Camera.Size getPreviewSize() {
        return camera.getParameters().getPreviewSize();
    }

    /**
     * Frames go to the callback from now on; null stops them.
     */
    public void setOnPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) camera.setPreviewCallback(callback);
    }

    public void openFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // A camera without a flash refuses the mode; the measurement goes on without light.
        }
    }

    public void pauseCameraPreview() {
        if (camera != null) camera.stopPreview();
    }

    public void resumeCameraPreview() {
        if (camera != null) camera.startPreview();
    }

    public void release() {
        if (camera == null) return;
        // The callback is cleared first, so no frame reaches it once the camera is released.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
