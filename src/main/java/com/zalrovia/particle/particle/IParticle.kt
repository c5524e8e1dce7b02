package com.zalrovia.particle.particle

import android.graphics.Canvas
import android.graphics.Paint

import com.zalrovia.particle.particle.configuration.ParticleConfiguration
import com.zalrovia.particle.path.IPathGenerator

/**
 * A particle: it starts at (initialX, initialY), moves along its path generator to (x, y),
 * turned by angle, and draws itself with its configuration.
 */
interface IParticle {
    var pathGenerator: IPathGenerator?
    var configuration: ParticleConfiguration?
    var initialX: Int
    var initialY: Int
    var x: Int
    var y: Int
    var angle: Float

    fun draw(canvas: Canvas, paint: Paint)
}
