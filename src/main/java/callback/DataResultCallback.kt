package callback

/** Hands back whether a form was confirmed, its text (or the reason it was refused) and its data. */
fun interface DataResultCallback<T> {
    fun onResult(success: Boolean, content: String?, data: T?)
}
