/*
 * Pairs a page number to load with a mutable client list.
 */
package com.mibera.shanqing.entity

import com.pridedex.interfaces.entities.ClientEntity

data class NextPageListWrapperEntity(
    var loadPage:Int,
    var list:MutableList<ClientEntity>
)
