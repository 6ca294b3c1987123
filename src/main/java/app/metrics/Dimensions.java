/*
 * Exposes a column count and a float scale to callers.
 */
package app.metrics;

public interface Dimensions {

    int getColumnCount();

    float getScale();

}
