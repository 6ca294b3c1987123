package app.key;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;
    public final ig.l_2 options;

    public BitmapFetcher(Bitmap bitmap, ig.l_2 options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        // Wraps the bitmap as given; false, unlike DrawableFetcher's flag, since nothing is
        // rasterized here.
        return new DrawableResult(new BitmapDrawable(this.options.a.getResources(), this.bitmap), false, ag.f_2.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory<Bitmap> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, ig.l_2 options) {
            // Throws ClassCastException if this factory receives anything other than a Bitmap.
            return new BitmapFetcher((Bitmap) obj, options);
        }
    }
}
