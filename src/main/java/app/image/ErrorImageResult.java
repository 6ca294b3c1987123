package app.image;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

/**
 * The result of a request that failed: the error drawable (null when the request has none), the
 * request and why it failed.
 */
public final class ErrorImageResult extends RequestData {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorImageResult(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public ImageRequest getRequest() {
        return request;
    }
}
