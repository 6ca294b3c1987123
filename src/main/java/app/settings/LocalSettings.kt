/*
 * Gives every Context the same preferences DataStore, named localSettings, through one top-level
 * delegate.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val localSettingsDelegate = preferencesDataStore("localSettings")

val Context.dataStore by localSettingsDelegate
