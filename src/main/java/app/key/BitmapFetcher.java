/*
 * Adapts an in-memory Bitmap to the fetch step. The nested Factory pairs the model with the
 * request options, and fetch wraps the bitmap in a BitmapDrawable using the context resources from
 * those options. The result is marked as not sampled and as coming from memory, so nothing is
 * decoded.
 */
package app.key;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.decode.DataSource;
import coil.fetch.DrawableResult;
import coil.fetch.FetchResult;
import coil.request.Options;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;
    public final Options options;

    public BitmapFetcher(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        return new DrawableResult(new BitmapDrawable(this.options.getContext().getResources(), this.bitmap), false, DataSource.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory<Bitmap> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, Options options) {
            // The cast assumes the factory is only called with a Bitmap model; any other type
            // throws ClassCastException.
            return new BitmapFetcher((Bitmap) obj, options);
        }
    }
}
