package com.pridedex.base.mvp

import android.app.Activity
import android.content.Context

/**
 * 说明：Activity管理器
 */
object ActivityCollector {
    /**
     * Kept in the order activities were added, so the last element is the newest one not yet
     * removed.
     */
    var activities: MutableList<Activity> = ArrayList()
    fun addActivity(activity: Activity){
        activities.add(activity)
    }
    fun removeActivity(activity: Activity){
        activities.remove(activity)
    }

    /**
     * Renames the JVM getter, which would otherwise clash with the getLastActivity() function's
     * JVM signature.
     */
    @get:JvmName("lastActivity")
    val lastActivity: Context? get() = getLastActivity()

    fun getLastActivity(): Context? {
        if(activities.size>0){
            return activities[activities.size-1]
        }
        return null
    }
    fun finishAll(){
        // Only calls finish(); entries stay listed until removeActivity runs.
        for(activity in activities){
            if(!activity.isFinishing){
                activity.finish()
            }
        }
    }
}
