package callback

/** Hands a popup's or a job's single result back to its caller. */
fun interface ResultCallback<T> {
    fun onCallback(result: T)
}
