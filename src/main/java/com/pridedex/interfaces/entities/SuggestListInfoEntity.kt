/*
 * One page of ClientEntity entries with its paging counters; list is non-null.
 */
package com.pridedex.interfaces.entities

data class SuggestListInfoEntity(
        val list: List<ClientEntity>,
        val  page: Int,
        val  limit: Int,
        val  total: Int,
        val  totalPage: Int
)
