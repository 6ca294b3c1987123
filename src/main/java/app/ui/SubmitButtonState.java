package app.ui;

import app.runtime.CompositionHelpers;

import enums.EnumEntries;

public enum SubmitButtonState {
    DISABLED,
    ENABLED,
    SUBMITTING;

    private static final EnumEntries $ENTRIES;
    static {
        // Built once at class load from values() in declaration order.
        $ENTRIES = CompositionHelpers.enumEntries(values());
    }

    public static EnumEntries<SubmitButtonState> getEntries() {
        return $ENTRIES;
    }
}
