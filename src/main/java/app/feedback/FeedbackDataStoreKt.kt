/*
 * Exposes the preferences DataStore named feedback as a Context extension.
 */
package app.feedback

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.feedbackDataStore by preferencesDataStore("feedback")
