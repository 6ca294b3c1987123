/*
 * Runs at app startup through androidx.startup: applies Remote Config values fetched on an earlier
 * run, then starts a new fetch whose values wait for the next activate call.
 */
package co.velratix.rider.featureFlags

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        FirebaseRemoteConfig.getInstance().activate()
        // 3600: interval passed to the fetch, in seconds
        FirebaseRemoteConfig.getInstance().fetch(3600L)
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
