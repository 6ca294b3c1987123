/*
 * Scan modes for companion scanning, each reporting whether scanning permissions can be skipped;
 * only CompanionDeviceManager returns true.
 */
package app.permissions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

public interface CompanionScanApi {

    enum ScanMode {
        CompanionDeviceManager,
        CompanionDeviceManagerWithScan,
        LegacyScan;

        /**
         * The entries are built once from values() and returned by getEntries.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ScanMode> getEntries() {
            return ENTRIES;
        }

        public final boolean getSkipScanningPermissions() {
            boolean skip = true;
            switch (this) {
                case CompanionDeviceManager:
                    break;
                case CompanionDeviceManagerWithScan:
                case LegacyScan:
                    skip = false;
                    break;
                // Unreachable for the three declared constants; it throws if a new constant lacks
                // a branch.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return skip;
        }
    }

}
