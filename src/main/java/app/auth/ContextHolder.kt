package app.auth

import android.content.Context
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.authentication.storage.Storage

/**
 * Holds the application context; the Auth0 credentials are stored in its shared preferences.
 */
class ContextHolder(val context: Context) : Storage by SharedPreferencesStorage(context)
