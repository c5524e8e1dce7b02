// Stand-in for the FaceUnity SDK (com.faceunity.core), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for a camera and face tracker: no camera frames arrive, so no face
// is ever tracked.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR, HUMAN_PROCESSOR, HAND_GESTURE_PROCESSOR
}
