package app.auth5;

import app.runtime.CompositionHelpers;
import enumlist.EnumEntryList;

/**
 * Shares the NetworkError and ServerError names with EmailAuthError, but the two are separate
 * types.
 */
public enum PhoneAuthError {
    UnknownPhoneNumber,
    NetworkError,
    ServerError;

    private static final EnumEntryList entries = CompositionHelpers.enumEntries(values());

    public static EnumEntryList<PhoneAuthError> getEntries() {
        return entries;
    }
}
