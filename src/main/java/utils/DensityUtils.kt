/*
 * Converts dp to pixels with the display density, fetches colours through ContextCompat, groups
 * phone digits and turns server date text into a Date. Calls that get no context use
 * Utils.getApp().
 */
package utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** dp to px, colours by resource id, and the small text formats the screens show. */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = dp2px(Utils.getApp(), dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context ?: Utils.getApp()).resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(Utils.getApp(), colorRes)

    /** "13812345678" -> "138 1234 5678". */
    @JvmStatic
    fun formatPhone(phone: String): String {
        val digits = phone.replace(" ", "")
        val sb = StringBuilder()
        for (i in digits.indices) {
            // Spaces go before indices 3 and 7 whatever the length, so "12345" gives "123 45".
            if (i == 3 || i == 7) sb.append(' ')
            sb.append(digits[i])
        }
        return sb.toString()
    }

    /** Parses the server's date text ("yyyy-MM-dd HH:mm:ss", ISO "yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd"). */
    @JvmStatic
    fun parseDate(text: String?): Date {
        val value = text?.trim() ?: ""
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            try {
                // A pattern that fails throws ParseException and the loop tries the next one. The
                // order matters because parse reads only a prefix of the text, so trying
                // "yyyy-MM-dd" first would accept a full timestamp and drop its time.
                return SimpleDateFormat(pattern, Locale.getDefault()).parse(value) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        // Plain digits are read as an epoch time, and values below 100_000_000_000 count as
        // seconds: 1700000000 becomes 1700000000000 ms. Text that neither the patterns nor this
        // reading accept gives the current time.
        value.toLongOrNull()?.let { return Date(if (it < 100_000_000_000L) it * 1000 else it) }
        return Date()
    }
}
