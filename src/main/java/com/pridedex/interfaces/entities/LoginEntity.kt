/*
 * Pairs login credentials with two tokens and a User; both tokens are reassignable.
 */
package com.pridedex.interfaces.entities

data class LoginEntity(
    val account: String,
    val password: String,
    var token:String,
    var rongyunToken: String,
    val user: User,
)
