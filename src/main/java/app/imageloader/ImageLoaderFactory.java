package app.imageloader;

public interface ImageLoaderFactory {

    /**
     * Supplies an ImageLoader on each call.
     */
    ImageLoader newImageLoader();
}
