/*
 * Holds a list of clients and one separate chat user client.
 */
package com.pridedex.interfaces.entities

data class RandomResponse(val list: List<ClientEntity>, val chatUser: ClientEntity)
