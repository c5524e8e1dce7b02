/*
 * Wraps a list of call log entries with the paging values and a message string; CallLog is nested,
 * so outside code names it CallRecordResponse.CallLog.
 */
package com.pridedex.interfaces.entities

data class CallRecordResponse(
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int,
    val message: String,
    val list: List<CallLog>,
) {
    /**
     * Plain class rather than a data class, so it gets no generated equals, hashCode, toString or
     * copy; only avatar is var and can be reassigned.
     */
    class CallLog(
        val id: String,
        val userId: String,
        val nickname: String,
        var avatar: String,
        val sex: Int,
        val onlineStatus: Int,
        val endType: String,
        val durationStr: String,
        val messageId: Int,
        val messageDeirection: String,
        val objectName: String,
        val mediaType: String,
        val endTime: String,
        val startTime: String,
        val timeStr: String,
        val rt_status: Int,
    )
}
