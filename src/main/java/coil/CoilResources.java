/*
 * Holds one mutable static integer identifier that other code reads by name.
 */
package coil;

public final class CoilResources {
    public static int coil_request_manager = 2131361913;
}
