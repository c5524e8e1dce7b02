package com.zalrovia.particle.particle.impl

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

import com.zalrovia.particle.particle.IParticle
import com.zalrovia.particle.particle.configuration.ParticleConfiguration
import com.zalrovia.particle.path.IPathGenerator

/**
 * Draws an outlined rectangle centred on x and y, turned by angle degrees about that centre.
 */
class HollowRectangleParticle : IParticle {
    override var pathGenerator: IPathGenerator? = null
    override var configuration: ParticleConfiguration? = null
    override var initialX: Int = 0
    override var initialY: Int = 0
    override var x: Int = 0
    override var y: Int = 0
    override var angle: Float = 0.0F
    private val path = Path()
    private val matrix = Matrix()

    override fun draw(canvas: Canvas, paint: Paint) {
        // Throws if draw runs before a configuration is set.
        configuration!!.let { configuration ->
            paint.color = configuration.color
            // The paint is passed in and changed here, so colour, style and width are set again on
            // every draw.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = configuration.strokeWidth
            val width = configuration.width
            val height = configuration.height

            // The path and matrix are reused on every draw, so each is reset first or old points
            // and rotations would build up.
            matrix.reset()
            matrix.postRotate(angle, x.toFloat(), y.toFloat())

            path.reset()
            // Each corner sits half the size away from the centre: width 20 and height 10 at (100,
            // 50) give corners from (90, 45) to (110, 55).
            path.moveTo(x - width / 2.0f, y - height / 2.0f)
            path.lineTo(x + width / 2.0f, y - height / 2.0f)
            path.lineTo(x + width / 2.0f, y + height / 2.0f)
            path.lineTo(x - width / 2.0f, y + height / 2.0f)
            path.close()

            // Rotating the closed path about its centre turns all four corners at once, so the
            // shape spins in place.
            path.transform(matrix)
            canvas.drawPath(path, paint)
        }
    }

}
