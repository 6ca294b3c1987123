/*
 * Three settings choosing how much EXIF orientation data is honored.
 */
package imageloader;

public enum ExifOrientationPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;
}
