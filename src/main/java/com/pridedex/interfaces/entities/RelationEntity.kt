/*
 * Relation flags; intimacy is mutable and defaults to zero when omitted.
 */
package com.pridedex.interfaces.entities

data class RelationEntity(val isShowLoginTips: Boolean, var intimacy: Float = 0f)
