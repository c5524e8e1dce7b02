/*
 * Pairs a User with two plain strings, token and rongyunToken, passed together.
 */
package com.pridedex.interfaces.entities

data class TemporaryTokenEntity(
    val user : User,
    val token : String,
    val rongyunToken : String
)
