/*
 * Generates a randomised wavy particle path; each instance fixes its own (cos, sin) pair at
 * construction and reuses it for every coordinate.
 */
package com.mibera.shanqing.utils

import com.zalrovia.particle.path.LinearPathGenerator

import kotlin.math.pow
import kotlin.random.Random

class ConfigUtilsCreatePathGeneratorClosure : LinearPathGenerator() {

    /**
     * Drawn independently in [-1, 1), so the pair is not a unit vector.
     */
    val cos = Random.nextDouble(-1.0, 1.0)
    val sin = Random.nextDouble(-1.0, 1.0)

    // Wavy path, rotated by the random (cos, sin) pair
    override fun getCurrentCoord(progress: Float, animateTime: Long, outCoord: IntArray) {
        val d = distance * progress
        val i = 100f * kotlin.math.sin((d / 50).toDouble()).toFloat()
        outCoord[0] = ((cos * d - sin * i) * 0.01 * i).toInt()
        outCoord[1] = -((cos * i + sin * d).pow(2.0) * 0.0001 * d).toInt()
    }
}
