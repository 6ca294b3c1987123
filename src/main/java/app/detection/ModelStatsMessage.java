/*
 * Empty class with no members; ViewUtilsBase registers ModelStatsMessageEncoder for it.
 */
package app.detection;

public final class ModelStatsMessage {
}
