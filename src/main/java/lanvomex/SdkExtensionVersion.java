/*
 * Returns the SDK extension version for one fixed extension constant.
 */
package lanvomex;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion {

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
