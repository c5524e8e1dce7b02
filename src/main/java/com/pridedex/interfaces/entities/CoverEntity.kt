/*
 * Holds one cover's album id, key, paths and status; only signUrl and the two hasBeen flags can
 * change.
 */
package com.pridedex.interfaces.entities

data class CoverEntity(
    val albumId: String?,
    val key: String?,
    var signUrl: String?,
    val localPath: String?,
    val status: Int?,
    var hasBeenLike: Boolean,
    var hasBeenComment: Boolean
){

}
