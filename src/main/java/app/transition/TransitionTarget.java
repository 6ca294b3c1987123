/*
 * A Target that also exposes the drawable it currently shows, which a cross-fade uses as its
 * starting image.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public interface TransitionTarget extends Target {
    Drawable getDrawable();
}
