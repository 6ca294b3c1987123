/*
 * Empty class with no members; ViewUtilsBase registers ImageMetadataMessageEncoder for it.
 */
package app.detection;

public final class ImageMetadataMessage {
}
