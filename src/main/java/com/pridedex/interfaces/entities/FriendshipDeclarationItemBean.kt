/*
 * Holds one title and content pair, both non-null strings.
 */
package com.pridedex.interfaces.entities

data class FriendshipDeclarationItemBean(
    val content: String,
    val title: String,
)
