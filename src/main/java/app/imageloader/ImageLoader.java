/*
 * Image loader contract: enqueue returns a Disposable handle, and execute takes a request and a
 * continuation for a RequestData result; getters expose the defaults, bitmap pool, memory cache
 * and component registry.
 */
package app.imageloader;

import android.content.Context;

import app.image.Disposable;
import app.image.ImageRequest;
import app.image.ImageRequestDefaults;
import app.image.RequestData;

import bitmap.BitmapPool;

import coil.memory.MemoryCache;

import coroutines.Continuation;

import utils.ComponentsSpec;
import utils.DefaultsHolder;

public interface ImageLoader {

    Disposable enqueue(final ImageRequest request);

    Object execute(final ImageRequest request, final Continuation<? super RequestData> continuation);

    ImageRequestDefaults getDefaults();

    BitmapPool getBitmapPool();

    MemoryCache getMemoryCache();

    ComponentRegistry getComponents();

    final class ImageLoaderBuilder {
        public final Context context;
        public final ImageRequestDefaults defaults;
        public final ComponentsSpec componentsBuilder;

        public ImageLoaderBuilder(final Context context) {
            // Keeps the application context, not the one passed in, so an Activity handed here is
            // not retained by the builder.
            this.context = context.getApplicationContext();
            this.defaults = DefaultsHolder.DEFAULT;
            this.componentsBuilder = new ComponentsSpec();
        }
    }
}
