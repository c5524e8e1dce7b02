/*
 * Hosts the chat library's ConversationListFragment. onCreate sets the layout by a raw resource id
 * and then puts a new fragment into the container view.
 */
package com.mibera.shanqing.view.activity.message

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.rong.callkit.R
import io.rong.imkit.conversationlist.ConversationListFragment
import org.apache.log4j.Logger

class ConversationListActivity : AppCompatActivity() {
    companion object {
        private val logger = Logger.getLogger(ConversationListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558464)

        val conversationListFragment = ConversationListFragment()
        // The container id comes from the library's R class, so the inflated layout must define
        // it. replace removes any fragment already in the container, and commit runs
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.container, conversationListFragment).commit()
    }
}
