/*
 * Builds a placeholder DiamondGoodsBean with id "More" and blank fields, which isMoreItem detects
 * by id.
 */
package com.pridedex.interfaces.entities

fun createMoreItem(): DiamondGoodsBean = DiamondGoodsBean(
    "More", 0, 0f, "", false,
    0f, 0, 0, 0f, false, 0f, false,
    arrayListOf(), arrayListOf(), false, false
)

fun DiamondGoodsBean.isMoreItem(): Boolean = id == "More"
