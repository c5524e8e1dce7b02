/*
 * Holds one page of album items with paging counts; the list itself may be null.
 */
package com.pridedex.interfaces.entities

data class AlbumBean(
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int,
    val list: List<Album>?
) {
    /**
     * A plain class, not a data class, so two items compare equal only by reference.
     */
    class Album(
        val id: String,
        val user_id: String,
        val url: String,
        val type: Int,
        val status: Int
    )
}
