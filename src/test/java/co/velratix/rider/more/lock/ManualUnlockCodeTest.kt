package co.velratix.rider.more.lock

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.apollo.usecase.UpdateLockCodeUseCase
import app.apollo.usecase.VehicleUseCase
import app.analytics3.SuspendingBooleanSource
import app.graphql2.SegmentEventTracker
import app.help.LocalBackDispatcher
import app.lock2.AlarmState
import app.lock2.LockControls
import app.notification.NotificationHelper
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.permissions.VehicleLockProvider.LockStateResult
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import lock.peripheral.Color
import lock.peripheral.LockCodeUpdater
import lock.peripheral.RandomColorGenerator
import lock.peripheral.ResolveLockUnlockCodeUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 58 on its screen: the colour code of the lock is changed on the lock and on the member API. */
@RunWith(RobolectricTestRunner::class)
class ManualUnlockCodeTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()

    /** The connected lock: it reports its colour code and takes a new one through its controls. */
    private var lockCode = listOf(Color.Red, Color.Green, Color.Blue, Color.Red, Color.Green, Color.Blue)
    private val lock = object : VehicleLockProvider {
        override fun connectionState() = MutableStateFlow<LockStateResult<ReportedLockState>>(LockStateResult.Unavailable.NotAvailable)
        override fun vehicleState() = MutableStateFlow<ConnectionState>(ConnectionState.Connected)
        override fun lockCommandResult() = MutableStateFlow<LockStateResult<LockControls?>>(
            LockStateResult.Available(LockControls({}, { lockCode = it }, {})))
        override fun reportedLockState() =
            LockStateResult.Available(ReportedLockState(LockHardwareState.Unknown, AlarmState.Inactive, lockCode, 80))
        override fun lockErrors() = MutableStateFlow<Any>(Unit)
        override fun connectionStateFlow() = vehicleState().value
    }

    @After
    fun close() = api.server.close()

    @Suppress("UNCHECKED_CAST")
    private fun serverCode() = ((api.server.store.data["vehicle"] as Map<String, Any?>)["iLockIt"] as MutableMap<String, Any?>)["unlockCode"]

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theEditedCodeIsWrittenToTheLockAndSavedOnTheServer() {
        @Suppress("UNCHECKED_CAST")
        ((api.server.store.data["vehicle"] as Map<String, Any?>)["iLockIt"] as MutableMap<String, Any?>)["unlockCode"] = "r,g,b,r,g,b"
        val app = api.app
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The phone is online: the new code is only written when it can also be saved on the server.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val codeStore = UpdateLockCodeUseCase(api.lazyClient, api.logger)
        val updater = LockCodeUpdater(lock, app)
        val model = ManualUnlockCodeViewModel(
            ResolveLockUnlockCodeUseCase(lock, VehicleUseCase(api.lazyClient), RandomColorGenerator(), updater, codeStore, api.logger),
            updater,
            codeStore,
            SegmentEventTracker(Analytics.Builder(app, "stand-in").tag(UUID.randomUUID().toString()).build(), lock, NotificationHelper(app, api.logger), app),
            FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
                override suspend fun isEnabled() = false
            }),
        )
        // MainActivity provides its back dispatcher the same way; editing takes over the back press.
        compose.setContent {
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher()) {
                ManualUnlockCode(onShowContactUs = {}, onSupportCenterColorCode = {}, model = model) {}
            }
        }

        awaitText("Manual unlock edit code")
        compose.onNodeWithText("Manual unlock edit code").performClick()
        awaitText("Manual unlock confirm code")
        // The first colour circle: clickable, without text or description.
        compose.onAllNodes(SemanticsMatcher("colour circle") {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config &&
                SemanticsProperties.ContentDescription !in it.config
        }).onFirst().performClick()
        compose.onNodeWithText("Manual unlock confirm code").performClick()

        compose.waitUntil(10_000) { serverCode() == "g,g,b,r,g,b" }
        assertEquals(listOf(Color.Green, Color.Green, Color.Blue, Color.Red, Color.Green, Color.Blue), lockCode)
        awaitText("Manual unlock edit code")
    }
}
