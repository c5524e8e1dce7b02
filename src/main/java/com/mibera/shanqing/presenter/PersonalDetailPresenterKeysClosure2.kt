/*
 * Supplies a new, empty mutable list of strings on every invocation.
 */
package com.mibera.shanqing.presenter

internal object PersonalDetailPresenterKeysClosure2 :  () -> List<String> {
    override fun invoke(): List<String> {
        return ArrayList()
    }

}
