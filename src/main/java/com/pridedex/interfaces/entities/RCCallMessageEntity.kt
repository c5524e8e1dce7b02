/*
 * Mutable holder for one call message record: sender and target ids, direction and status strings,
 * times as Long, and optional nested parts. Strings default to empty, numbers to zero and nested
 * parts to null, so it can be created with no arguments.
 */
package com.pridedex.interfaces.entities

class RCCallMessageEntity {
    var senderUserId: String = ""
    var messageDirection: String = ""
    var targetId: String = ""
    var extra: String = ""
    var sentStatus: String = ""
    var conversationType: String = ""
    var canIncludeExpansion: Boolean = false
    var sentTime: Long = 0
    var readReceiptInfo: ReadReceiptInfo? = null
    var objectName: String = ""
    var messageConfig: MessageConfig? = null
    var receivedStatus: ReceivedStatus? = null
    var messagePushConfig: MessagePushConfig? = null
    var content: Content? = null
    var UId: String = ""
    var messageId: Int = 0
    var readTime: Long = 0
    var receivedTime: Long = 0

    class ReadReceiptInfo
    class MessageConfig
    class ReceivedStatus
    class MessagePushConfig
    /**
     * Unlike the outer class, Content has no defaults: all seven values must be passed, though its
     * strings may be null.
     */
    class Content(
        var content: String?,
        var direction: String?,
        var extra: String?,
        var mediaType: String?,
        var reason: String?,
        var destructTime: Long,
        var isDestruct: Boolean
    )
}
