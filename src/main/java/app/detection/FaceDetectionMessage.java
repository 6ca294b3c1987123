/*
 * Empty class with no members; ViewUtilsBase registers FaceDetectionMessageEncoder for it.
 */
package app.detection;

public final class FaceDetectionMessage {
}
