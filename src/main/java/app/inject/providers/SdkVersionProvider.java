package app.inject.providers;

import android.os.Build;

import flow.VersionProvider;

/**
 * Puts the device API level behind an interface so another implementation can supply it.
 */
public final class SdkVersionProvider implements VersionProvider {
    @Override // VersionProvider
    public final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
