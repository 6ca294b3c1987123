/*
 * Declares a Context extension whose delegate lazily creates one preferences DataStore file named
 * "watched_content", reused on every access.
 */
package app.zalmedor

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.contentDataStore: DataStore<Preferences> by preferencesDataStore("watched_content")
