package co.velratix.rider.more.localsettings;

import androidx.lifecycle.ViewModel;

import app.settings.AppSettingsStore;
import app.settings.SettingsProvider;

/**
 * The app settings store is exposed only through its SettingsProvider type.
 */
public final class LocalSettingsViewModel extends ViewModel {

    public final SettingsProvider settings;

    public LocalSettingsViewModel(AppSettingsStore settings) {
        this.settings = settings;
    }
}
