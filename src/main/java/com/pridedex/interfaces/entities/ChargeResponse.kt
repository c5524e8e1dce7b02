/*
 * Wraps one page of ChargeEntity records with page, limit and total counts.
 */
package com.pridedex.interfaces.entities

data class ChargeResponse(
    val list:List<ChargeEntity>,
    val page:Int,
    val limit:Int,
    val total:Int,
    val totalPage:Int
)
