/*
 * Moves a view once around an ellipse over the animation's run. Each frame replaces the
 * transformation matrix with a translation, offset by a fixed centre.
 */
package com.mibera.shanqing.view.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircleAnimation extends Animation {

    private int width;
    private int height;
    private int angle;
    private int startAngle;
    private float centerX;
    private float centerY;

    public CircleAnimation(int s_width, int s_height, int m_angle, int s_angle, float f_x, float f_y) {
        width = s_width;
        height = s_height;
        angle = m_angle;
        startAngle = s_angle;
        centerX = f_x;
        centerY = f_y;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        // The fixed angle scales both semi-axes; an angle of 0 makes b zero, which flattens the
        // path into a horizontal line.
        float angleRadian = (float) Math.toRadians(angle);
            //椭圆方程的参数方程
        double a = width * Math.cos(angleRadian);
        //椭圆方程的参数方程
        double b = height * Math.sin(angleRadian);
        float x, y;

        double radian = 2 * Math.PI * interpolatedTime;//转一圈
        radian += Math.toRadians(startAngle);//加上初始值

        x = (float) (a * Math.cos(radian));//椭圆方程的参数方程
        y = (float) (b * Math.sin(radian));

        // With width = height = 100 and angle 45, a = b ≈ 70.7; at time 0.25 with startAngle 0, x
        // is 0 and y is 70.7 before the centre is added.
        t.getMatrix().setTranslate(x + centerX, y + centerY);

    }
}
