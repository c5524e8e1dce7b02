/*
 * Places a point at a fixed random x and moves it along y by a random distance scaled by progress,
 * negated.
 */
package com.zalrovia.particle.path

import kotlin.random.Random

class RisePathGenerator : LinearPathGenerator() {
    override var distance = Random.nextInt(800)

    val x = Random.nextInt(-300, 300)

    override fun getCurrentCoord(progress: Float, duration: Long, outCoord: IntArray) {
        val currentDistance = distance * progress
        outCoord[0] = x
        // For example, distance 600 at progress 0.5 gives y = -300.
        outCoord[1] = -currentDistance.toInt()
    }
}
