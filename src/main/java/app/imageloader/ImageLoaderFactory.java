/*
 * Declares one method that supplies a coil ImageLoader on request.
 */
package app.imageloader;

import coil.ImageLoader;

public interface ImageLoaderFactory {

    ImageLoader newImageLoader();
}
