/*
 * Pager adapter that serves exactly two FindUserFragment pages, one for video and one for audio,
 * creating each page when the pager asks for it.
 */
package com.mibera.shanqing.view.fragment.find

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeFindFragmentInitViewClosure(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        // Position 0 gives the video page. Any other position gives the audio page, and with a
        // count of 2 that is only position 1.
        return if (position == 0){
            FindUserFragment.newInstance(FindUserFragment.TYPE_VIDEO)
        }else{
            FindUserFragment.newInstance(FindUserFragment.TYPE_AUDIO)
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
