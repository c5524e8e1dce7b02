/*
 * Value-equal record of three nullable strings; only tag can be reassigned.
 */
package com.pridedex.interfaces.entities

data class AvatarFrameEntity(val id : String?, val frame : String?,  var tag : String?)
