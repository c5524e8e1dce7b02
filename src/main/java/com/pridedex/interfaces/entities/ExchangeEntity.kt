/*
 * One exchange record, with crystals, diamonds and time all kept as strings.
 */
package com.pridedex.interfaces.entities

data class ExchangeEntity(val crystals: String, val diamonds: String, val time: String)
