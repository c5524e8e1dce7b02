/*
 * Shows the moments feed for the user id passed in the launching intent, and sets the screen title
 * to match. Once the annotation-bound views are ready, initView adds the feed fragment, picks the
 * title by comparing that id with the logged-in user's id, and makes the back control close the
 * screen.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mibera.shanqing.view.fragment.moment.TheMomentFragment
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.support.ILoginSupport
import io.rong.callkit.R
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_fragment_container")
open class TargetMomentActivity : CommonActivity() {
    @Inject
    lateinit var loginService: ILoginSupport

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    @AfterViews
    fun initView() {
        // A null intent or a missing extra both become an empty id, which still builds a fragment
        // and falls through to the other-user title.
        val targetId = intent?.getStringExtra("targetId") ?: ""
        val fragment = TheMomentFragment.newInstance(targetId)
        // After recreation the fragment manager restores the earlier fragment, so this check keeps
        // a second copy from being stacked; the new instance is then discarded.
        if (supportFragmentManager.findFragmentById(R.id.fl_fragment_container) == null) {
            supportFragmentManager.beginTransaction().also {
                it.add(R.id.fl_fragment_container, fragment)
                it.commitAllowingStateLoss()
            }
        }
        mTvTitleContent.visibility = View.VISIBLE
        // The own-feed title needs a non-empty id equal to the logged-in user's id; every other
        // case gets the other title.
        if (targetId.isNotEmpty() && targetId == loginService.userId) {
            mTvTitleContent.text = "我的动态"
        }else{
            mTvTitleContent.text = "Ta的动态"
        }
        ll_back.setOnClickListener {
            finish()
        }
    }

}
