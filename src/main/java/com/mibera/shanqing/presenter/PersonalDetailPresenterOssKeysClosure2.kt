/*
 * Singleton function object that returns an empty string list whenever invoked.
 */
package com.mibera.shanqing.presenter

/**
 * Empty oss key list.
 */
internal object PersonalDetailPresenterOssKeysClosure2 : ()-> List<String> {
    override fun invoke(): List<String> {
        // Each call builds a new list, so callers never share one.
        return arrayListOf()
    }
}
