/*
 * Each time it is invoked, it supplies a new, empty mutable ArrayList of ClientEntity.
 */
package com.mibera.shanqing.view.fragment.common

import com.pridedex.interfaces.entities.ClientEntity

internal object QualityFragmentSuggestListClosure2 : () -> List<ClientEntity>{
	override fun invoke(): List<ClientEntity> {
		return ArrayList<ClientEntity>()
	}

}
