/*
 * Empty class with no members; ViewUtilsBase registers DetectionResultMessageEncoder for it.
 */
package app.detection;

public final class DetectionResultMessage {
}
