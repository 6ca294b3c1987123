package app.settings

import android.content.Context

/**
 * The app's local settings store, as the view models and use cases see it: the context whose
 * local settings data store holds the values.
 */
interface SettingsProvider {
    val context: Context
}
