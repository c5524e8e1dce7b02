/*
 * Value-equal record of eight non-null strings; id is fixed, and changing any other field changes
 * equals and hashCode.
 */
package com.pridedex.interfaces.entities

data class BankCardEntity(val id: String,
                          var number: String,
                          var name: String,
                          var code:String,
                          var phone:String,
                          var username:String,
                          var valid_from:String,
                          var valid_end:String) {
}
