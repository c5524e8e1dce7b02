package utils

/** File-name helpers for the object keys the app uploads under. */
object FileUtils {

    /** The file's extension with its dot ("a/b.jpg" -> ".jpg"), or "" when it has none. */
    @JvmStatic
    fun getSuffix(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val name = path.substringBefore('?').substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot >= 0) name.substring(dot) else ""
    }

    /** Turns full-width characters into their ASCII forms and drops blanks (for typed account numbers). */
    @JvmStatic
    fun convert(text: String): String {
        val sb = StringBuilder()
        for (c in text) {
            when {
                c == '\u3000' || c.isWhitespace() -> {}
                c in '\uFF01'..'\uFF5E' -> sb.append((c.code - 0xFEE0).toChar())
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}

/** The file's extension with its dot, as [FileUtils.getSuffix]. */
fun String?.suffix(): String = FileUtils.getSuffix(this)
