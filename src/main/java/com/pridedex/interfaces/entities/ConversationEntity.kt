/*
 * Mutable message holder whose fields all start zeroed or empty.
 */
package com.pridedex.interfaces.entities

/**
 * 消息内容
 */
class ConversationEntity {

    var messageId = 0//消息ID
    var status = 0
    var targetId = ""//对方的用户id
    var content = ""
    var objectName = ""
}
