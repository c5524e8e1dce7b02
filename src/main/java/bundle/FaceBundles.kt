package bundle

/** Asset paths of the FaceUnity bundles. */
object FaceBundles {
    private const val FACE_PROCESSOR = "model/ai_face_processor.bundle"

    /** The AI face processor bundle (face tracking). */
    @JvmStatic
    fun bundle(): String = FACE_PROCESSOR
}
