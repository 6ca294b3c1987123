/*
 * Three settings with ordinals Off 0, Low 1 and High 2; getEntries returns them in that order from
 * a list cached once.
 */
package app.ride.data;

import kotlin.enums.EnumEntries;

public enum Level {
    Off,
    Low,
    High;

    private static final EnumEntries<Level> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Level> getEntries() {
        return entries;
    }
}
