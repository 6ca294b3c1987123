/*
 * Checked exception with one shared INSTANCE, built at class load for reuse.
 */
package app.dropoff2;

public final class PreallocatedException extends Exception {
    public static final PreallocatedException INSTANCE = new PreallocatedException();
}
