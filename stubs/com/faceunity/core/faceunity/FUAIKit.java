// Stand-in for the FaceUnity SDK (com.faceunity.core), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for a camera and face tracker: no camera frames arrive, so no face
// is ever tracked.
// The face/body/hand tracker: its settings are kept; with no frames it tracks nothing (0 results).
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;

import java.util.HashMap;
import java.util.Map;

public class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();
    private int maxFaces = 1;
    private int landmarkQuality;
    private float minFaceRatio;
    private final Map<FUAITypeEnum, String> processors = new HashMap<>();

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    public void setMaxFaces(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    public void faceProcessorSetFaceLandmarkQuality(int quality) {
        this.landmarkQuality = quality;
    }

    public void faceProcessorSetMinFaceRatio(float ratio) {
        this.minFaceRatio = ratio;
    }

    /** Loads the AI processor bundle at {@code path} (an asset path) for {@code type}; kept until released. */
    public void loadAIProcessor(String path, FUAITypeEnum type) {
        if (path != null && type != null) processors.put(type, path);
    }

    public boolean isAIProcessorLoaded(FUAITypeEnum type) {
        return processors.containsKey(type);
    }

    public void releaseAllAIProcessor() {
        processors.clear();
    }

    /** Number of faces being tracked. */
    public int isTracking() {
        return 0;
    }

    public int humanProcessorGetNumResults() {
        return 0;
    }

    public int handProcessorGetNumResults() {
        return 0;
    }

    /** Tracks faces in one frame; returns the number found (no tracker here: 0). */
    public int trackFace(byte[] buffer, FUInputBufferEnum format, int width, int height) {
        return 0;
    }
}
