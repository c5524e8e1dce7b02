// Stand-in for the FaceUnity SDK (com.faceunity.core), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for a camera and face tracker: no camera frames arrive, so no face
// is ever tracked.
// Draws the camera into a GLSurfaceView; here it owns a frameless camera and draws nothing.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import com.faceunity.core.camera.FUCamera;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.listener.OnGlRendererListener;

public class CameraRenderer {
    private final FUCamera fuCamera;
    private final OnGlRendererListener listener;

    public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig config, OnGlRendererListener listener) {
        this.fuCamera = new FUCamera(config != null ? config : new FUCameraConfig());
        this.listener = listener;
    }

    public FUCamera getFuCamera() {
        return fuCamera;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (listener != null) listener.onSurfaceDestroy();
    }
}
