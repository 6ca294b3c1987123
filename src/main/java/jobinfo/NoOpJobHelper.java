/*
 * Holds one static method that does nothing when called.
 */
package jobinfo;

public final class NoOpJobHelper {

    public static void noOp() {
    }
}
