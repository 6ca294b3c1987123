/*
 * Three map lock modes: off, lock shown only, or on. getEntries returns them in declaration order.
 */
package app.home;


import kotlin.enums.EnumEntries;

public enum MapLockMode {
    Off,
    ShowLockOnly,
    On;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MapLockMode> getEntries() {
        return $ENTRIES;
    }
}
