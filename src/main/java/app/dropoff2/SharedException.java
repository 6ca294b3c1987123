/*
 * Checked exception whose single static INSTANCE is created once and reused.
 */
package app.dropoff2;

public final class SharedException extends Exception {
    public static final SharedException INSTANCE = new SharedException();
}
