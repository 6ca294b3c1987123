/*
 * Supplies a height and scale as floats and a width as an int.
 */
package app.help;

public interface SizeProvider {
    float getHeight();

    int getWidth();

    float getScale();
}
