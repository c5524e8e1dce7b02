/*
 * Carries one page of ContactEntity items plus its page, limit and total counts.
 */
package com.pridedex.interfaces.entities

data class ContactResponse(
        val list: List<ContactEntity>,
        val page: Int,
        val limit: Int,
        val total: Int,
        val totalPage: Int
)
