package beauty

/** The face landmark quality FaceUnity tracks with, by how strong the device is: 0 low, 1 middle, 2 high. */
object FaceQuality {
    @JvmStatic
    val landmarkQuality: Int by lazy {
        val cores = Runtime.getRuntime().availableProcessors()
        val memory = Runtime.getRuntime().maxMemory() / (1024 * 1024)
        when {
            cores >= 8 && memory >= 256 -> 2
            cores >= 4 -> 1
            else -> 0
        }
    }
}
