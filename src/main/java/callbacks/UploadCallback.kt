package callbacks

/** Hands back a report form: confirmed or not, its text, its pictures, the name to call and the phone number. */
fun interface UploadCallback<T> {
    fun onResult(success: Boolean, content: String, data: T, call: String, phone: String)
}
