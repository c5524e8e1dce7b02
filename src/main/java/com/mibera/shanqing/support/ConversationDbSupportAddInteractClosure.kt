/*
 * Handles a client response. On success it writes an Interact row for the user and target with the
 * signed avatar URL, the nickname, the stored call fields and 1 in the slot after status, then
 * stores the client as the target user and posts a refresh on "key_is_refresh_interact".
 */
package com.mibera.shanqing.support

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.entities.db.Interact

import com.jeremyliao.liveeventbus.LiveEventBus

class ConversationDbSupportAddInteractClosure constructor(private val support: ConversationDbSupport, private val targetId: String, private val content: String, private val type: String, private val time: Long, private val status: Int, private val intimacy: Float, private val interact: Interact) : BaseObserver<BaseResponseEntity<ClientEntity>> {

    override fun onNext(response: BaseResponseEntity<ClientEntity>) {
        // Runs the base observer's handling before the success check, so failed responses get only
        // that.
        super.onNext(response)
        if (response.isSuccess()) {
            val data = response.getData()
            // A null avatar is signed as an empty string. An intimacy of 0f falls back to the
            // intimacy of the passed interact, and the online status always comes from it.
            Interact(support.loginService.getUserId(), targetId, support.ossService.signImageUrl(data.avatar ?: ""), data.nickname, content, type, time, status, 1, if (intimacy == 0f) interact.intimacy else intimacy,interact.onlineStatus).saveOrUpdate("userId = ? and targetId = ?", support.loginService.getUserId(), targetId)
            support.loginService.setTargetUser(response.getData())
            LiveEventBus.get<Any>("key_is_refresh_interact").post(true)
        }
    }
}
