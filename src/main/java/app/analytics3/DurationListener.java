/*
 * Callback interface with one method that receives a single long duration value.
 */
package app.analytics3;

public interface DurationListener {
    void onElapsed(long durationMs);
}
