/*
 * Hosts FindUserFragment in its audio mode inside a single fragment container. A title bar shows a
 * fixed caption, and a back button closes the activity.
 */
package com.mibera.shanqing.view.activity.home

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.mibera.shanqing.view.fragment.find.FindUserFragment
import com.pridedex.base.mvp.CommonActivity
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_fragment_container")
open class AudioChatActivity : CommonActivity() {

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @AfterViews
    fun initView() {
        val findUserFragment = FindUserFragment.newInstance(FindUserFragment.TYPE_AUDIO)
        val manager: FragmentManager = supportFragmentManager
        // The fragment is added only when the container is empty, so a fragment manager that
        // restored one after recreation does not get a second copy.
        if (manager.findFragmentById(io.rong.callkit.R.id.fl_fragment_container) == null) {
            val transaction = manager.beginTransaction()
            transaction.add(io.rong.callkit.R.id.fl_fragment_container, findUserFragment)
            // commitAllowingStateLoss does not throw if the activity state was already saved, but
            // the add may then be lost.
            transaction.commitAllowingStateLoss()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "语音聊天"
        ll_back.setOnClickListener{finish()}
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }
}
