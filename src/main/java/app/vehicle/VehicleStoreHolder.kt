package app.vehicle

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One DataStore per process for the file "pelleBex"; renaming it drops stored vehicle
 * state.
 */
val Context.vehicleDataStore: DataStore<Preferences> by preferencesDataStore("pelleBex")
