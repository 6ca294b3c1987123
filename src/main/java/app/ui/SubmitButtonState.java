/*
 * Declares three constants, DISABLED at ordinal 0 through SUBMITTING at 2, cached in an
 * EnumEntries list at class load.
 */
package app.ui;


import kotlin.enums.EnumEntries;

public enum SubmitButtonState {
    DISABLED,
    ENABLED,
    SUBMITTING;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<SubmitButtonState> getEntries() {
        return $ENTRIES;
    }
}
