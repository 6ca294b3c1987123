package app.auth5;

import app.runtime.CompositionHelpers;
import enumlist.EnumEntryList;

/**
 * NONE is a value of its own, so a missing provider is represented without null.
 */
public enum AuthProvider {
    COGNITO,
    AUTH0,
    NONE;

    private static final EnumEntryList entries = CompositionHelpers.enumEntries(values());

    public static EnumEntryList<AuthProvider> getEntries() {
        return entries;
    }
}
