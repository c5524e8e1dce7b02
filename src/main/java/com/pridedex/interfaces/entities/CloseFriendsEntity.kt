/*
 * One user row in the close-friends list, with online state, avatar, filter score and follow
 * relation.
 */
package com.pridedex.interfaces.entities

data class CloseFriendsEntity(
        val uid: String,
        val sex: Int,
        val online_status: Int,
        val nickname: String,
        var avatar: String,
        var score: Float,   //总价值，小时单位，过滤方面用
        var id: String?,    //融云id
        var frame: String?, //头像框
        var tag: String?, //标签
        var rt_status: Int // 0：没关系；1：我关注对方；2：对方关注我；3：彼此关注
)
