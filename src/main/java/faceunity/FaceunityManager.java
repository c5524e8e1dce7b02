package faceunity;

import android.content.Context;

import org.apache.log4j.Logger;

/**
 * Starts the FaceUnity SDK for the beauty and face-check screens. The SDK only starts with the app's FaceUnity
 * licence (its "authpack"), which this build does not have, so init reports failure and the face features stay off.
 */
public class FaceunityManager {
    private static final Logger logger = Logger.getLogger(FaceunityManager.class);
    private static final FaceunityManager INSTANCE = new FaceunityManager();
    private boolean initialized;

    public interface OnInitListener {
        void onResult(boolean success);
    }

    public static FaceunityManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, OnInitListener listener) {
        initialized = false;
        logger.warn("FaceUnity licence (authpack) not available: face features stay off");
        if (listener != null) listener.onResult(initialized);
    }

    public boolean isInitialized() {
        return initialized;
    }
}
