/*
 * Bundles a list of missions with a completion flag and total and incompleted counts.
 */
package com.pridedex.interfaces.entities

data class MissionResponse(
    val tasks: List<MissionEntity>,
    val isCompleted: Boolean,
    val total: Int,
    val incompleted: Int
)
