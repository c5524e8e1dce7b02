// Stand-in for RongCloud's io.rong.imkit.utils.TextViewUtils (RongCloud SDK, which no registry serves): turns message
// text into a spannable with its web links made clickable.
package io.rong.imkit.utils;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class TextViewUtils {
    public interface RegularCallBack {
        void finish(SpannableStringBuilder spannableStringBuilder);
    }

    /** Returns the finished spannable; the callback is for the SDK's late (emoji) pass, which has nothing to add here. */
    public static SpannableStringBuilder getSpannable(String content, RegularCallBack callBack) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        Linkify.addLinks(builder, Linkify.WEB_URLS);
        return builder;
    }
}
