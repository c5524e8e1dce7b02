/*
 * Holds minimum costs and two flags; needCheckFace and isblock have no default, so every
 * construction must pass them.
 */
package com.pridedex.interfaces.entities

data class FemaleCostEntity(
    val remainDiamonds: Int = 0,
    val minChatCost: Int = 0,
    val minGiftCost: Int = 0,
    val minVoiceCost: Int = 0,
    val minVideoCost: Int = 0,
    val needCheckFace: Boolean,
    val minIntimacy: Int = 0, //亲密度
    val isblock: Boolean,
)
