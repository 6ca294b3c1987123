package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.settings.dataStore

/** The app's local settings data store (app.settings' preferences store) of [context]. */
fun getLocalSettings(context: Context): DataStore<Preferences> = context.dataStore
