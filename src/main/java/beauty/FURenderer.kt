package beauty

import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.faceunity.FUAIKit

/** The app's FaceUnity renderer: loads the face-tracking bundle into FUAIKit and releases it again. */
class FURenderer private constructor() {

    /** Loads the AI face processor bundle at [bundlePath] (an asset path). */
    fun loadBundle(bundlePath: String) {
        FUAIKit.getInstance().loadAIProcessor(bundlePath, FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
    }

    fun destroy() {
        FUAIKit.getInstance().releaseAllAIProcessor()
    }

    companion object {
        private val INSTANCE by lazy { FURenderer() }

        @JvmStatic
        fun getInstance(): FURenderer = INSTANCE
    }
}
