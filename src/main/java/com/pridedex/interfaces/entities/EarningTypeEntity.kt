/*
 * Holds two replaceable lists of name/value entries.
 */
package com.pridedex.interfaces.entities

data class EarningTypeEntity(
        var typeList: List<Data>,
        var dateList: List<Data>
) {
        /**
         * A plain class, not a data class, so equality is by identity.
         */
        class Data(
                val name: String,
                val value: String
        )
}
