/*
 * Builds a RealImageLoader from a default builder for the given context, with an empty
 * ComponentRegistry and the builder's ComponentsSpec.
 */
package app.imageloader;

import android.content.Context;

import kotlin.LazyKt;

public final class ImageLoaderKt {
    // returning instance of RealImageLoader
    public static final RealImageLoader createImageLoader(final Context context) {
        final ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(context);
        // The memory cache, bitmap pool and call factory are wrapped in lazy, so each is made only
        // on its first access.
        return new RealImageLoader(
            imageLoaderBuilder.context,
                imageLoaderBuilder.defaults,
                LazyKt.lazy(new MemoryCacheInitializer(imageLoaderBuilder)),
            LazyKt.lazy(new BitmapPoolInitializer(imageLoaderBuilder)),
            LazyKt.lazy(CallFactoryInitializer.INSTANCE),
            new ComponentRegistry(),
            imageLoaderBuilder.componentsBuilder
        );
    }
}
