package app.ride

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Gives every Context the same preferences DataStore, backed by the store named "rides".
 */
val Context.ridesDataStore: DataStore<Preferences> by preferencesDataStore("rides")
