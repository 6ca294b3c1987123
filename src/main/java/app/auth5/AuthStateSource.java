package app.auth5;

import app.runtime.CompositionHelpers;
import enumlist.EnumEntryList;
import streams.Flow;

/**
 * Unknown sits beside Authorized and NotAuthorized, so consumers handle three states, not a
 * boolean.
 */
public interface AuthStateSource {
    Flow<AuthState> getState();

    enum AuthState {
        Authorized,
        NotAuthorized,
        Unknown;

        private static final EnumEntryList entries = CompositionHelpers.enumEntries(values());

        public static EnumEntryList<AuthState> getEntries() {
            return entries;
        }
    }
}
