/*
 * Pairs a target id with a mutable intimacy value that defaults to zero.
 */
package com.pridedex.interfaces.entities

data class IntimacyEntity(var targetId:String,var intimacy:Float = 0f)
