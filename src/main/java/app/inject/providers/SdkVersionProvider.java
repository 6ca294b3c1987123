/*
 * Supplies the running device's API level, read from Build.VERSION.SDK_INT, through the AppFlow
 * interface.
 */
package app.inject.providers;

import android.os.Build;

import app.flow.AppFlow;

public final class SdkVersionProvider implements AppFlow {
    @Override // AppFlow
    public final int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
