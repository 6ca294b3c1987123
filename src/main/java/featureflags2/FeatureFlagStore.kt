package featureflags2

import android.content.Context
import androidx.datastore.core.DataStore

/**
 * Every internal flag read and write goes through this one store named featureFlags.
 */
val Context.flagStore: DataStore<o5.d_2> by fl.gg_2.l("featureFlags")
