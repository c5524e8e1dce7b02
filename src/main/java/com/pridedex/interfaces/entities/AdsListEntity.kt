/*
 * Holds one page of ads, plus counts for paging through the rest.
 */
package com.pridedex.interfaces.entities

data class AdsListEntity(
    val list:List<AdsEntity>
    ,val page:Int,
    val limit:Int,
    val total:Int,
    val totalPage:Int
)
