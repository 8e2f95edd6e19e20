/*
 * An image view (subclass of n) that sends its own touch events to a ControlLayerTouchListener
 * built from itself. It holds a ControlLayerInterface callback that callers set after
 * construction. A static helper darkens any instance with a color filter.
 */
package com.selsatix.app.ui;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;

import b.b.p.n;

import com.clicker.app.control.ControlLayerInterface;
import com.clicker.app.control.ControlLayerTouchListener;

/*
 *desc:配置控制覆盖view
*/
public class ControlLayerImageView extends n {
    public View.OnTouchListener touchListener;
    /**
     * Null until setControlLayerInterface is called.
     */
    public ControlLayerInterface controlLayerInterface = null;

    public ControlLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created and registered in the constructor, so touches reach the listener from the first
        // event on.
        touchListener = new ControlLayerTouchListener(this);
        setOnTouchListener(touchListener);
    }

    public final void setControlLayerInterface(ControlLayerInterface controlLayerInterface) {
        this.controlLayerInterface = controlLayerInterface;
    }

    public static void applyDarkFilter(ControlLayerImageView controlLayerImageView) {
        // The matrix keeps every channel and adds -80 to red, green and blue on the 0 to 255
        // scale, leaving alpha alone. For example, red 200 becomes 120, and channels below 80
        // clamp to 0.
        float brightness = -80;
        ColorMatrix cm = new ColorMatrix(new float[]
                {
                        1, 0, 0, 0, brightness,
                        0, 1, 0, 0, brightness,
                        0, 0, 1, 0, brightness,
                        0, 0, 0, 1, 0
                });

        controlLayerImageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }
}
