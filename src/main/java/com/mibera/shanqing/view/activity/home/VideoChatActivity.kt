/*
 * Screen that hosts a FindUserFragment of video type in a shared fragment-container layout, with a
 * title and a back button. AndroidAnnotations binds the views and calls initView once injection is
 * done.
 */
package com.mibera.shanqing.view.activity.home

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mibera.shanqing.view.fragment.find.FindUserFragment
import com.pridedex.base.mvp.CommonActivity
import io.rong.callkit.R
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_fragment_container")
open class VideoChatActivity : CommonActivity() {
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @AfterViews
    fun initView() {
        val fragment = FindUserFragment.newInstance(FindUserFragment.TYPE_VIDEO)
        // Adds the fragment only when the container is empty, so a fragment restored after
        // recreation is not added twice. In that case the new instance built above goes unused.
        if (supportFragmentManager.findFragmentById(R.id.fl_fragment_container) == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.fl_fragment_container, fragment)
            // Allowing state loss lets the commit run even after the activity has saved its state,
            // but the transaction may then be lost on restore.
            beginTransaction.commitAllowingStateLoss()
        }

        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setText("视频聊天")
        ll_back.setOnClickListener {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
