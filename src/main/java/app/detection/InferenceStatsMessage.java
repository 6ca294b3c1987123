/*
 * Empty class with no members; ViewUtilsBase registers LockStageScreenKt.INSTANCE as its encoder.
 */
package app.detection;

public final class InferenceStatsMessage {
}
