/*
 * Exposes a shared instance whose getVersion asks SdkExtensionVersion afresh on every call.
 */
package lanvomex;

public final class SdkExtensionVersionReader {

    public static final SdkExtensionVersionReader instance = new SdkExtensionVersionReader();

    public final int getVersion() {
        return SdkExtensionVersion.getExtensionVersion();
    }
}
