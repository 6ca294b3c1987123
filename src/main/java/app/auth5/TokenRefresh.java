package app.auth5;

import app.runtime.CompositionHelpers;
import enumlist.EnumEntryList;

public interface TokenRefresh {

    /**
     * Refresh outcome. NoOp is distinct from SuccessfulRefresh, and each id equals its constant
     * name.
     */
    public static enum RefreshResult {
        NoCredentials("NoCredentials"),
        NoOp("NoOp"),
        FailedToRefresh("FailedToRefresh"),
        SuccessfulRefresh("SuccessfulRefresh");

        /**
         * Built once from values(), in declaration order.
         */
        private static final EnumEntryList entries = CompositionHelpers.enumEntries(values());
        private final String id;

        private RefreshResult(String id) {
            this.id = id;
        }

        public static EnumEntryList<RefreshResult> getEntries() {
            return entries;
        }

        public final String getId() {
            return this.id;
        }
    }
}
