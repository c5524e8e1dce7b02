/*
 * Supplies a new, empty mutable list of ClientEntity each time it is invoked.
 */
package com.mibera.shanqing.view.fragment.home

import com.pridedex.interfaces.entities.ClientEntity

internal object HomeRecommendFragmentSuggestListClosure2 : () -> MutableList<ClientEntity> {
    override fun invoke(): MutableList<ClientEntity> = mutableListOf()
}
