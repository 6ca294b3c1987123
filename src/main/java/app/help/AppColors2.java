/*
 * Color constants fixed once in the static initializer: black and white come directly from
 * ComposeColor, and the other six are built by passing long literals through
 * Factories.moveToHigh32. The values never change after class loading.
 */
package app.help;

import common.Factories;

import graphics.ComposeColor;

public final class AppColors2 {
    public static final long colorAccent;
    public static final long colorBlack;
    public static final long colorBorder;
    public static final long colorError;
    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorSurface;
    public static final long colorWhite;
    public static final int defaultAlpha = 0;

    static {
        colorBlack = ComposeColor.BLACK;
        colorWhite = ComposeColor.WHITE;
        // The literals are written as longs because some exceed Integer.MAX_VALUE, for example
        // 4294965328 is above 2147483647 and would not fit in an int.
        colorAccent = Factories.moveToHigh32(4285612267L);
        colorPrimary = Factories.moveToHigh32(4283375826L);
        colorSecondary = Factories.moveToHigh32(4294506744L);
        colorSurface = Factories.moveToHigh32(4282992207L);
        colorBorder = Factories.moveToHigh32(4290654742L);
        colorError = Factories.moveToHigh32(4294965328L);
    }
}
