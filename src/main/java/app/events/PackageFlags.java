/*
 * Supplies PackageInfoFlags with no bits set, for plain package lookups.
 */
package app.events;

import android.content.pm.PackageManager;

public final class PackageFlags {

    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
