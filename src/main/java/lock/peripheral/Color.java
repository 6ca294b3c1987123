/*
 * Three colours, each pairing a Character key with a char raw value, cycling Red to Green to Blue
 * and back to Red through getNextValidColor.
 */
package lock.peripheral;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Color {
    Red('r', '3'),
    Green('g', '1'),
    Blue('b', '2');

    public static EnumEntries<Color> getEntries() {
        return entries;
    }

    Color(
            Character apiFormat,
            char characteristicFormat
    ) {
        key = apiFormat;
        rawValue = characteristicFormat;
    }

    public final Character getKey() {
        return key;
    }

    public final char getRawValue() {
        return rawValue;
    }

    private final Character key;
    private final char rawValue;
    /**
     * Built once from values() when the enum class initialises, then returned by getEntries.
     */
    private static final EnumEntries<Color> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Each colour maps to a different successor, so three calls return the starting colour; with
     * these three constants the default branch is never taken.
     */
    public final Color getNextValidColor() {
        switch (this) {
            case Red:
                return Color.Green;
            case Green:
                return Color.Blue;
            case Blue:
                return Color.Red;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
