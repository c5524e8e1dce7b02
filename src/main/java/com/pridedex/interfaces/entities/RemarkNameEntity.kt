/*
 * Mutable pair linking a target id to its remark name.
 */
package com.pridedex.interfaces.entities

data class RemarkNameEntity(var targetId: String, var remarkName: String)
