/*
 * Enumerates the failures of email authentication (unknown email, network error, server error),
 * listed in declaration order by getEntries.
 */
package app.auth5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailAuthError {
    UnknownEmail,
    NetworkError,
    ServerError;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EmailAuthError> getEntries() {
        return entries;
    }
}
