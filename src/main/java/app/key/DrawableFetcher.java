/*
 * Serves a Drawable model to the image pipeline. fetch passes non-vector drawables through
 * unchanged. It rasterizes platform and AndroidX vector drawables into a BitmapDrawable that
 * follows the request's config, size, scale and inexact-size setting. The result reports sampled
 * only in that vector case. The Factory pairs each model with its options.
 */
package app.key;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import coil.decode.DataSource;
import coil.fetch.DrawableResult;
import coil.fetch.FetchResult;
import coil.request.Options;
import coil.util.DrawableUtils;

import kotlin.coroutines.Continuation;

public final class DrawableFetcher implements Fetcher {
    public final Drawable drawable;
    public final Options options;

    public DrawableFetcher(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        // Both the platform VectorDrawable and VectorDrawableCompat count as vectors; a plain
        // BitmapDrawable, for example, gives false.
        boolean isVector = (drawable instanceof VectorDrawable) || (drawable instanceof VectorDrawableCompat);
        Options options = this.options;
        // Vector drawables are rasterized to a bitmap
        if (isVector) {
            // convertToBitmap receives every sizing input from options, so the raster matches the
            // requested dimensions rather than the drawable's intrinsic ones.
            drawable = new BitmapDrawable(options.getContext().getResources(), DrawableUtils.INSTANCE.convertToBitmap(drawable, options.getConfig(), options.getSize(), options.getScale(), options.getAllowInexactSize()));
        }
        // The second argument is the isSampled flag, so it is true exactly when the drawable was
        // rasterized above.
        return new DrawableResult(drawable, isVector, DataSource.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory<Drawable> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, Options options) {
            return new DrawableFetcher((Drawable) obj, options);
        }
    }
}
