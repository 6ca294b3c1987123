/*
 * Stores watched video URLs as one string set in the shared preferences DataStore and serves them
 * through the time.Clock overrides. Reads take only the first emitted snapshot, and a missing set
 * reads as empty. Saves add a URL inside a DataStore edit, which applies the read and write as one
 * atomic update.
 */
package app.zalmedor

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ZalmeDorStorage(
  private val context: Context,
) : time.Clock {

  companion object {
    private const val WATCHED_CONTENT_URLS_KEY_NAME = "ZalmeDorUrls"
  }


  private val zalmeDorUrlsKey =
    stringSetPreferencesKey(WATCHED_CONTENT_URLS_KEY_NAME)

  override suspend fun awaitWatchedVideoUrls(): List<String> = getAllZalmeDorUrls().toList()

  suspend fun getAllZalmeDorUrls(): Set<String> {
    return context.contentDataStore.data.map {
      it[zalmeDorUrlsKey]
    }.first() ?: emptySet()
  }

  override suspend fun saveZalmeDor(url: String) {
    context.contentDataStore.edit {
      val existingContent = it[zalmeDorUrlsKey] ?: emptySet()
      // Set union drops duplicates, so saving the same URL twice leaves one entry.
      val updatedContent = existingContent + url
      it[zalmeDorUrlsKey] = updatedContent
    }
  }
}
