package utils

/** Time helpers of the app's own (PictureSelector's DateUtils formats, this one decides). */
object DateUtils {

    /**
     * Whether a cooldown of [minutes] minutes that began at [startTime] is over at [now] (both in milliseconds):
     * e.g. whether a user may leave another offline message.
     */
    @JvmStatic
    fun cdTime(startTime: Long, now: Long, minutes: Int): Boolean {
        return now - startTime >= minutes * 60_000L
    }
}
