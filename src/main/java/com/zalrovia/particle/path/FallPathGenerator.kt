/*
 * Moves a particle straight down, by up to 800 random pixels, from a fixed random horizontal
 * offset, replacing the parent's angled path.
 */
package com.zalrovia.particle.path

import kotlin.random.Random

class FallPathGenerator : LinearPathGenerator() {
    override var distance = Random.nextInt(800)
    val x = Random.nextInt(-300, 300)

    override fun getCurrentCoord(progress: Float, duration: Long, outCoord: IntArray) {
        // 把距离乘以当前位移比例，得到当前的位移
        val currentDistance: Float = distance * progress
        outCoord[0] = x
        outCoord[1] = currentDistance.toInt()
    }
}
