package app.auth5;

import app.runtime.CompositionHelpers;
import enumlist.EnumEntryList;

/**
 * UnknownEmail is kept apart from network and server failures.
 */
public enum EmailAuthError {
    UnknownEmail,
    NetworkError,
    ServerError;

    private static final EnumEntryList entries = CompositionHelpers.enumEntries(values());

    public static EnumEntryList<EmailAuthError> getEntries() {
        return entries;
    }
}
