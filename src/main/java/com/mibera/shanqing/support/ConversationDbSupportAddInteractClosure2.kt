/*
 * Handles a client response. On success it writes an Interact row for the user and target with the
 * signed avatar URL, the nickname and the passed fields, and stores the client as the target user.
 * Unlike the other observer, it writes 0, 0f and 0 in the last three fields and posts no refresh
 * event.
 */
package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.db.Interact

class ConversationDbSupportAddInteractClosure2 constructor(private val support: ConversationDbSupport, private val targetId: String, private val content: String, private val type: String, private val time: Long, private val status: Int) : BaseObserver<BaseResponseEntity<ClientEntity>> {

    override fun onNext(response: BaseResponseEntity<ClientEntity>) {
        super.onNext(response)
        if (response.isSuccess()) {
            val data = response.getData()
            // A null avatar is signed as an empty string; saveOrUpdate keeps one row per user and
            // target.
            Interact(support.loginService.getUserId(), targetId, support.ossService.signImageUrl(data.avatar ?: ""), data.nickname, content, type, time, status, 0, 0f, 0).saveOrUpdate("userId = ? and targetId = ?", support.loginService.getUserId(), targetId)
            support.loginService.setTargetUser(response.getData())
        }
    }
}
