/*
 * Declares four constants, DISABLED at ordinal 0 through COUNTDOWN at 3, and caches them once in
 * an EnumEntries list when the class loads.
 */
package app.ui;


import kotlin.enums.EnumEntries;

public enum ButtonState {
    DISABLED,
    ENABLED,
    SUBMITTING,
    COUNTDOWN;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(ButtonState.values());

    }

    public static EnumEntries<ButtonState> getEntries() {
        return $ENTRIES;
    }
}
