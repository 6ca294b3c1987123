/*
 * Holds the Context given at construction and returns that same object from SettingsProvider's
 * getContext.
 */
package app.settings;

import android.content.Context;

public final class AppSettingsStore implements SettingsProvider {
    public final Context context;

    public AppSettingsStore(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
