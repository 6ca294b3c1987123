package app.push

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * All data for the push messaging functionality of this app.
 */
val Context.pushDataStore: DataStore<Preferences> by preferencesDataStore("push")
