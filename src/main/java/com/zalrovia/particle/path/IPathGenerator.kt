package com.zalrovia.particle.path

interface IPathGenerator {

    /**
     * 得到当前坐标点
     *
     * @param progress 当前的时间进度,[0,1]
     * @param duration 动画总时间
     * @param outCoord 用于写入当前坐标的数组
     */
    fun getCurrentCoord(progress: Float, duration: Long, outCoord: IntArray)
}
