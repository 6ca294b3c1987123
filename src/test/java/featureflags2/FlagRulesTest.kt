/*
 * Checks two rules. FlagRepository takes a value forced into context.flagStore only when the
 * access source grants it. FlagValueCombine returns the first non-null value of its flows, in
 * array order. Forced values are written by running the ForceFlagOn, ForceFlagOff and ClearFlag
 * coroutines as DataStore edit blocks, and each assertion builds a fresh repository over the
 * current store.
 */
package featureflags2

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.analytics3.SuspendingBooleanSource
import app.flags2.FeatureFlag
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlagRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val flag = FeatureFlag.VerbosePelleBex

    private fun access(granted: Boolean) = object : SuspendingBooleanSource {
        override suspend fun isEnabled(): Boolean = granted
    }

    // Robolectric runs no manifest providers, so FirebaseInitProvider's work is done here.
    private fun firebase() {
        // Initialising the default FirebaseApp a second time throws, and every repository() call
        // comes through here, so the check is needed.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    private fun repository(granted: Boolean): FlagRepository {
        firebase()
        return FlagRepository(InternalFeatureFlagProvider(context), FirebaseFeatureFlagProvider(), access(granted))
    }

    /**
     * The block arrives as Any and is cast unchecked to the edit lambda type; a block of another
     * type fails only when edit invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun edit(block: Any) = runBlocking {
        context.flagStore.edit(block as suspend (MutablePreferences) -> Unit)
    }

    @Test
    fun forcedFlagWinsForInternalMembersOnlyAndClearingRestoresTheDefault() = runBlocking {
        edit(ForceFlagOnCoroutine(flag, null))
        assertEquals(true, repository(granted = true).flowOf(flag).first())
        // Without access, the forced true is ignored and the flag reads its default value.
        assertEquals(flag.defaultValue, repository(granted = false).flowOf(flag).first())
        edit(ForceFlagOffCoroutine(flag, null))
        assertEquals(false, repository(granted = true).flowOf(flag).first())
        edit(ClearFlagCoroutine(flag, null))
        assertEquals(flag.defaultValue, repository(granted = true).flowOf(flag).first())
    }

    @Test
    fun firstSourceWithAValueWins() = runBlocking {
        // The internal (forced) source comes before the remote one.
        val forcedOff = FlagValueCombine(arrayOf(flowOf(false), flowOf(true)), flag)
        // [false, true] gives false because the first flow has a value; [null, true] gives true
        // because null passes on to the next flow.
        assertEquals(false, forcedOff.first())
        val remoteOnly = FlagValueCombine(arrayOf(flowOf(null), flowOf(true)), flag)
        assertEquals(true, remoteOnly.first())
    }
}
