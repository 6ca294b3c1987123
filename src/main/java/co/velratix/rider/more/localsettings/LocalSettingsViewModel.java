package co.velratix.rider.more.localsettings;

import androidx.lifecycle.ViewModel;

import app.settings.AppSettingsStore;
import settings.SettingsStore;

/**
 * The app settings store is exposed only through its SettingsStore type.
 */
public final class LocalSettingsViewModel extends ViewModel {

    public final SettingsStore settings;

    public LocalSettingsViewModel(AppSettingsStore settings) {
        this.settings = settings;
    }
}
