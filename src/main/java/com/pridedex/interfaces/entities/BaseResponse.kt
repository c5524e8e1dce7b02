/*
 * Immutable paged list with counts; out T lets BaseResponse<Sub> serve as BaseResponse<Super>.
 */
package com.pridedex.interfaces.entities

data class BaseResponse<out T>(val list: List<T>, val page: Int, val limit: Int, val total: Int, val totalPage: Int, val message: String) {
}
