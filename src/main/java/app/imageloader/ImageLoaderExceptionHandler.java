/*
 * Coroutine exception handler registered under the CoroutineExceptionHandler key and tied to one
 * RealImageLoader; its handleException only calls getClass on that loader and does nothing with
 * the coroutine context or the throwable.
 */
package app.imageloader;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;

import kotlinx.CoroutineExceptionHandler;

public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final RealImageLoader imageLoader;

    public ImageLoaderExceptionHandler(final RealImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key.INSTANCE);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void handleException(final CoroutineContext coroutineContext, final Throwable t) {
        this.imageLoader.getClass();
    }
}
