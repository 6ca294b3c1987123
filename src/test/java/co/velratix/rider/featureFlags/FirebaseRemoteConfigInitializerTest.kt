package co.velratix.rider.featureFlags

import android.content.Context
import app.analytics3.SuspendingBooleanSource
import app.flags2.FeatureFlag
import co.velratix.rider.concierge.awaitMain
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Job 77: at start the initializer activates the flags the last fetch left on the device (the fetch itself needs
 * Google's server; within its one-hour interval it is served from that cache), and the app's flags read them.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseRemoteConfigInitializerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val flag = FeatureFlag.ManualStationSelectionForDropoff

    // Remote Config keeps its file caches per file name for the whole JVM, bound to the app that opened them first.
    private fun forgetCaches() {
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
    }

    @Before
    fun aFetchFromTenMinutesAgoOnTheDevice() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        forgetCaches()
        val fetchedAt = System.currentTimeMillis() - 600_000
        val prefix = "frc_" + FirebaseOptions.fromResource(app)!!.applicationId + "_firebase_"
        File(app.filesDir, prefix + "fetch.json").writeText(JSONObject().put("configs_key", JSONObject().put(flag.key, "true"))
            .put("fetch_time_key", fetchedAt).put("abt_experiments_key", JSONArray()).toString())
        app.getSharedPreferences(prefix + "settings", Context.MODE_PRIVATE).edit()
            .putLong("last_fetch_time_in_millis", fetchedAt).putInt("last_fetch_status", -1).commit()
        // What FirebaseInitProvider does before androidx.startup's provider runs the initializer.
        FirebaseApp.initializeApp(app)
    }

    @After
    fun clearRemoteConfig() {
        val reset = FirebaseRemoteConfig.getInstance().reset()
        awaitMain { reset.isComplete }
        forgetCaches()
    }

    @Test
    fun startActivatesTheCachedFlagsTheAppReads() {
        FirebaseRemoteConfigInitializer().create(app)

        awaitMain { FirebaseFeatureFlagProvider().collectRemoteFlags()[flag] != null }
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        // Off unless a source turns it on: the remote value is what turns it on here.
        assertEquals(false, flag.defaultValue)
        assertEquals(true, runBlocking { flags.flowOf(flag).first() })
    }
}
