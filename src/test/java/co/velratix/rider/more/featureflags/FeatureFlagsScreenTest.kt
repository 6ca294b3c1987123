/*
 * Builds FeatureFlagsViewModel over a FlagRepository fed by the internal provider, the Firebase
 * provider and a boolean source that is always true, with a clear-cache action that only counts
 * its calls. The test forces VerbosePelleBex on and polls the model's state until it shows true,
 * also reading true from the repository's flow. It then clears the forced value, expecting the
 * flag's defaultValue, and runs clear-cache, expecting exactly one call.
 */
package co.velratix.rider.more.featureflags

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics3.SuspendingBooleanSource
import app.coroutines.SuspendAction
import app.flags2.FeatureFlag
import com.google.firebase.FirebaseApp
import featureflags.ClearCacheCoroutine
import featureflags.ClearForcedFeatureCoroutine
import featureflags.ForceFeatureOnAction
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 63: forcing a flag from the internal flags screen's view model, clearing it, and the clear-cache entry. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val flag = FeatureFlag.VerbosePelleBex
    /**
     * Incremented by the SuspendAction passed to the model.
     */
    private var cacheCleared = 0

    private val internal = InternalFeatureFlagProvider(context)
    private val repository = run {
        // The default FirebaseApp is initialized only if none exists yet, since initializing it
        // twice throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        FlagRepository(internal, FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = true
        })
    }
    private val model = FeatureFlagsViewModel(repository, internal, object : SuspendAction {
        override suspend fun invoke() {
            cacheCleared++
        }
    })

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper so posted state
     * updates run; returns value on a match, otherwise the last actualValue, or null if the flag
     * has no state.
     */
    private fun shown(value: Boolean): Boolean? {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val state = model.stateFlow.value?.get(flag)
            if (state?.actualValue == value) return value
            Thread.sleep(20)
        }
        return model.stateFlow.value?.get(flag)?.actualValue
    }

    @Test
    fun forcingAFlagShowsItAndClearingRestoresTheDefault() = runBlocking {
        ForceFeatureOnAction(model, flag).invoke(this)
        assertEquals(true, shown(true))
        assertEquals(true, repository.flowOf(flag).first())

        ClearForcedFeatureCoroutine(model, flag)
        assertEquals(flag.defaultValue, shown(flag.defaultValue))

        ClearCacheCoroutine(model)
        assertEquals(1, cacheCleared)
    }
}
