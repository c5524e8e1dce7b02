/*
 * One page of SystemMessage items together with page, limit, total and totalPage.
 */
package com.pridedex.interfaces.entities

data class SystemResponse(
        val list: List<SystemMessage>,
        val page: Int,
        val limit: Int,
        val total: Int,
        val totalPage: Int)
