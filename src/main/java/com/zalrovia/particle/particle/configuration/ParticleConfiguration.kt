package com.zalrovia.particle.particle.configuration

import androidx.annotation.ColorInt

/**
 * How a particle looks: its colour, its size and the stroke width of the hollow shapes.
 */
data class ParticleConfiguration(
    @ColorInt var color: Int = 0xFFFF0000.toInt(),
    var width: Float = 20f,
    var height: Float = 20f,
    var strokeWidth: Float = 4f
)
