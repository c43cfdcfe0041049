/*
 * Scales a RectF's height by a factor, then adds an offset.
 */
package app.popup;

import android.graphics.RectF;

public abstract class RectHeightMapper {

    public static float scaleHeight(RectF rect, float factor, float offset) {
        return (rect.height() * factor) + offset;
    }
}
