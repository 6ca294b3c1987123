package app.key;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import kotlin.coroutines.Continuation;

public final class DrawableFetcher implements Fetcher {
    public final Drawable drawable;
    public final ig.l_2 options;

    public DrawableFetcher(Drawable drawable, ig.l_2 options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override // Fetcher
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        Bitmap.Config[] configArr = ng.f_2.a;
        // Both types count as vector and are rasterized below; all other drawables pass through
        // unchanged.
        boolean isVector = (drawable instanceof VectorDrawable) || (drawable instanceof y8.i_2);
        ig.l_2 options = this.options;
        // Vector drawables are rasterized to a bitmap
        if (isVector) {
            // Size and config for the bitmap come from options.
            drawable = new BitmapDrawable(options.a.getResources(), ng.h_2.a(drawable, options.b, options.d, options.e, options.f));
        }
        // isVector is passed on so the result records whether the drawable was rasterized.
        return new DrawableResult(drawable, isVector, ag.f_2.MEMORY);
    }

    public static final class Factory implements Fetcher.Factory<Drawable> {
        @Override // Fetcher.Factory
        public final Fetcher create(Object obj, ig.l_2 options) {
            return new DrawableFetcher((Drawable) obj, options);
        }
    }
}
