package app.image;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

/**
 * The result of a request that loaded: the drawable and the request it answers.
 */
public final class SuccessResult extends RequestData {
    public final Drawable drawable;
    public final ImageRequest request;

    public SuccessResult(Drawable drawable, ImageRequest request) {
        this.drawable = drawable;
        this.request = request;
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
