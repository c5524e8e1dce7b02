/*
 * Holds the URLs of the web pages for the user agreement, about us, conduct rules, privacy policy,
 * recharge agreement and contact us. All of them point to the same host and port.
 */
package com.pridedex.base.ext

fun String.transform(def: String): String {


    return this

}


/**
 * 用户协议
 */
const val user_protocol = "http://203.0.113.10:8081/user-protocol"

/**
 * 关于我们
 */
const val about_us = "http://203.0.113.10:8081/about-us"

/**
 * 行为规范
 */
const val behavior_protocol = "http://203.0.113.10:8081/behavior-protocol"

/**
 * 隐私政策
 */
const val policy = "http://203.0.113.10:8081/policy"
/**
 * 充值协议
 */
const val recharge_protocol = "http://203.0.113.10:8081/recharge-protocol"

/**
 * 联系我们
 */
const val contact_us = "http://203.0.113.10:8081/contact-us"
