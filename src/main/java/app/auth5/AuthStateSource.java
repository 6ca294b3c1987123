/*
 * Exposes authentication state as a Flow of a nested three-valued enum, where Unknown sits beside
 * Authorized and NotAuthorized, with getEntries listing them in declaration order.
 */
package app.auth5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.coroutines.flow.Flow;

public interface AuthStateSource {
    Flow<AuthState> getState();

    enum AuthState {
        Authorized,
        NotAuthorized,
        Unknown;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<AuthState> getEntries() {
            return entries;
        }
    }
}
