/*
 * Draws a horizontal bar inside the padding: first a rounded track in trackColor, then, when
 * progress is above zero, a rounded fill. The fill's length is progress/max of the track, and its
 * gradient spans the whole track width. Setting max or progress triggers a redraw, while the three
 * colours take effect only on the next draw.
 */
package com.mibera.shanqing.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 渐变色进度条: 圆角的灰色底, 已完成的部分从 startColor 渐变到 endColor; progress 取 0..max
 */
class ColorGradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 100
        set(value) {
            // Zero or a negative max becomes 1, which keeps the division in onDraw away from zero.
            field = if (value > 0) value else 1
            invalidate()
        }

    var progress = 0
        set(value) {
            // Clamped against the max in effect at the time of assignment, so 150 with max 100
            // stores 100.
            field = value.coerceIn(0, max)
            invalidate()
        }

    var startColor = Color.parseColor("#FFB86C")
    var endColor = Color.parseColor("#FF2B44")
    var trackColor = Color.parseColor("#F2F2F2")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Nothing is drawn before layout, or when the padding takes up the whole width or height.
        if (w <= 0f || h <= 0f) return
        // Half the height makes both ends of the track and the fill full semicircles.
        val radius = h / 2f
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()

        // Clears the gradient left from the previous draw, so the track is painted in its flat
        // colour.
        paint.shader = null
        paint.color = trackColor
        rect.set(left, top, left + w, top + h)
        canvas.drawRoundRect(rect, radius, radius, paint)

        if (progress > 0) {
            // For example, a track 200 px wide starting at left 0 with progress 30 of 100 gives
            // right = 60.
            val right = left + w * progress / max
            // The gradient is laid over the full track, so a short fill shows only colours near
            // startColor, and endColor appears only at full progress.
            paint.shader = LinearGradient(left, 0f, left + w, 0f, startColor, endColor, Shader.TileMode.CLAMP)
            // Very small progress is widened to at least one bar height. For example, progress 2
            // of 100 on a 200×10 bar gives right 4, which is drawn to 10, so the fill stays a full
            // pill rather than a squeezed oval.
            rect.set(left, top, right.coerceAtLeast(left + h), top + h)
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
