/*
 * Enumerates the failures of phone authentication (unknown number, network error, server error),
 * listed in declaration order by getEntries.
 */
package app.auth5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhoneAuthError {
    UnknownPhoneNumber,
    NetworkError,
    ServerError;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PhoneAuthError> getEntries() {
        return entries;
    }
}
