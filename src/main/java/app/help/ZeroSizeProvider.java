/*
 * SizeProvider that reports zero for width, height and scale on every call and keeps no state.
 */
package app.help;

public final class ZeroSizeProvider implements SizeProvider {
    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final float getHeight() {
        return 0.0f;
    }

    @Override
    public final float getScale() {
        return 0.0f;
    }
}
