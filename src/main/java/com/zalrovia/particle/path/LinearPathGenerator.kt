/*
 * Moves a particle in a straight line from the origin at a random angle. The displacement grows in
 * proportion to progress up to a random distance.
 */
package com.zalrovia.particle.path

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

open class LinearPathGenerator : IPathGenerator {
    open var distance = Random.nextInt(150, 800)
    val theta = Random.nextDouble(2 * Math.PI)

    override fun getCurrentCoord(progress: Float, duration: Long, outCoord: IntArray) {
        // 水平方向位移
        val horizontal = distance * progress * cos(theta)
        // 垂直方向位移
        val vertical = distance * progress * sin(theta)
        outCoord[0] = horizontal.toInt()
        outCoord[1] = vertical.toInt()
    }
}
