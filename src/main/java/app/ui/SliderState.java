/*
 * Declares four constants, ENABLED at ordinal 0 through COUNTDOWN at 3, cached in an EnumEntries
 * list at class load.
 */
package app.ui;


import kotlin.enums.EnumEntries;

public enum SliderState {
    ENABLED,
    DISABLED,
    LOADING,
    COUNTDOWN;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<SliderState> getEntries() {
        return $ENTRIES;
    }
}
