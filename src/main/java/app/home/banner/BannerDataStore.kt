package app.home.banner

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.util.CommonUtils

/**
 * This top-level delegate is created once and serves every Context receiver.
 */
val Context.messagesDataStore: DataStore<Preferences> by CommonUtils.createMigrationDataStore("homeBanners")
