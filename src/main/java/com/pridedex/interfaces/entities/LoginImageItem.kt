/*
 * Wraps one Int resId; data-class equality compares only that id.
 */
package com.pridedex.interfaces.entities

data class LoginImageItem(val resId: Int)
