/*
 * Shows LikeMeFragment under a fixed title, with a back control that finishes the activity. The
 * class is open so the AndroidAnnotations-generated subclass can inflate the layout and inject the
 * views.
 */
package com.mibera.shanqing.view.activity.message

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mibera.shanqing.view.fragment.message.LikeMeFragment
import com.pridedex.base.mvp.CommonActivity
import io.rong.callkit.R
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_fragment_container")
open class MineFansActivity : CommonActivity() {
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    /**
     * Runs after the injected views are bound, so both lateinit fields are set here.
     */
    @AfterViews
    fun initView() {

        val likeMeFragment = LikeMeFragment()
        // Skips the add when a restored fragment already fills the container, which avoids
        // duplicates after recreation.
        if (supportFragmentManager.findFragmentById(R.id.fl_fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_fragment_container, likeMeFragment).commitAllowingStateLoss()
        }

        mTvTitleContent.setVisibility(View.VISIBLE)
        mTvTitleContent.setText("粉丝")
        ll_back.setOnClickListener {
            this@MineFansActivity.finish()
        }

    }

    /**
     * Adds nothing to super. The system calls this overload only for activities declared with
     * persistableMode persistAcrossReboots.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }
}
