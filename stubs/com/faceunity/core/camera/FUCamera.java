// Stand-in for the FaceUnity SDK (com.faceunity.core), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for a camera and face tracker: no camera frames arrive, so no face
// is ever tracked.
// The camera: it delivers no frames here.
package com.faceunity.core.camera;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FUCameraPreviewData;

public class FUCamera {
    private final FUCameraConfig config;

    public FUCamera(FUCameraConfig config) {
        this.config = config;
    }

    /** The latest frame, or null when there is none. */
    public FUCameraPreviewData getCameraByte() {
        return null;
    }

    public int getCameraWidth() {
        return config.cameraWidth;
    }

    public int getCameraHeight() {
        return config.cameraHeight;
    }
}
