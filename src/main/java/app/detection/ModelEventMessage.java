/*
 * Empty class with no members; ViewUtilsBase registers ModelEventMessageEncoder for it.
 */
package app.detection;

public final class ModelEventMessage {
}
