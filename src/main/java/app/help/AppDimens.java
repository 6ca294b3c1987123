/*
 * Two fixed float sizes, 56 and 40, set once when the class loads.
 */
package app.help;

public final class AppDimens {
    public static final float largeSize;
    public static final float smallSize;

    static {
        largeSize = 56;
        smallSize = 40;
    }
}
