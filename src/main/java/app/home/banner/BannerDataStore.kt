/*
 * Exposes a preferences DataStore named homeBanners on any Context; the delegate keeps one
 * instance per process.
 */
package app.home.banner

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.messagesDataStore: DataStore<Preferences> by preferencesDataStore("homeBanners")
