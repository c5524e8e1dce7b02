package util

import android.app.Activity
import android.view.View

/** Lets a full-screen (photo preview) activity draw behind the status bar; called before super.onCreate. */
object ActivityInitializer {

    @JvmStatic
    fun setup(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
