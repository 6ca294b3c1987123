/*
 * Enumerates the authentication providers, including a NONE value, and lists them in declaration
 * order through getEntries.
 */
package app.auth5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthProvider {
    COGNITO,
    AUTH0,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthProvider> getEntries() {
        return entries;
    }
}
