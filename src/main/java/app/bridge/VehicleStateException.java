/*
 * Unchecked IllegalStateException subtype with no message, cause or state of its own.
 */
package app.bridge;

public final class VehicleStateException extends IllegalStateException {}
