/*
 * Scales a RectF's width by a factor, then adds an offset.
 */
package app.popup;

import android.graphics.RectF;

public abstract class RectWidthMapper {

    public static float scaleWidth(RectF rect, float factor, float offset) {
        return (rect.width() * factor) + offset;
    }
}
