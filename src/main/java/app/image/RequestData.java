/*
 * Abstract type exposing a drawable and an image request.
 */
package app.image;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

public abstract class RequestData {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
