/*
 * Open class holding names, sort letters and avatar, each defaulting to empty.
 */
package com.pridedex.interfaces.entities

open class SortModel(var name: String = "",var remarkName: String="",var sortLetters: String = "",var avatar:String="")
