/*
 * Every field is var; title and avatar accept null, targetId and content do not.
 */
package com.pridedex.interfaces.entities

data class MessageInsideEntity(
    var targetId: String,
    var title: String?,
    var content: String,
    var avatar: String?
)
