package app.home;

import app.runtime.CompositionHelpers;

import enums.EnumEntries;

public enum MapLockMode {
    Off,
    ShowLockOnly,
    On;

    /**
     * Built once from values(); entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = CompositionHelpers.enumEntries(values());

    public static EnumEntries<MapLockMode> getEntries() {
        return $ENTRIES;
    }
}
