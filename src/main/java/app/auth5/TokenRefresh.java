/*
 * Holds the outcome type of a token refresh, where RefreshResult names four outcomes and each
 * carries an id string.
 */
package app.auth5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface TokenRefresh {

    public static enum RefreshResult {
        NoCredentials("NoCredentials"),
        NoOp("NoOp"),
        FailedToRefresh("FailedToRefresh"),
        SuccessfulRefresh("SuccessfulRefresh");

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        /**
         * Set from the constructor; for every constant it is the same text as the constant's own
         * name, so getId and name() agree.
         */
        private final String id;

        private RefreshResult(String id) {
            this.id = id;
        }

        public static EnumEntries<RefreshResult> getEntries() {
            return entries;
        }

        public final String getId() {
            return this.id;
        }
    }
}
