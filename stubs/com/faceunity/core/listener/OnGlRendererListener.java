// Stand-in for the FaceUnity SDK (com.faceunity.core), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for a camera and face tracker: no camera frames arrive, so no face
// is ever tracked.
// Hears the camera renderer's GL surface and frames.
package com.faceunity.core.listener;

import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;

public interface OnGlRendererListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onRenderBefore(FURenderInputData inputData);

    void onRenderAfter(FURenderOutputData outputData, FURenderFrameData frameData);

    void onDrawFrameAfter();

    void onSurfaceDestroy();
}
