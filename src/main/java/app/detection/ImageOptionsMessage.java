/*
 * Empty class with no members; ViewUtilsBase registers ImageOptionsMessageEncoder for it.
 */
package app.detection;

public final class ImageOptionsMessage {
}
