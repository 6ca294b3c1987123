/*
 * Composes the repair screen on its own against a StubServer, with the repair model and an
 * AddressLocatorViewModel placed in a ViewModelStore that the composition uses as its owner. Once
 * the model has loaded its booking, the test sets the in-field location stage and waits for Next
 * to become enabled. It clicks Next and checks that the stage moves on to the photo and that the
 * booking's location carries the account's resolved address. After each test the store is cleared
 * and the server closed, in that order.
 */
package co.velratix.rider.repair.request

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.apollo.usecase.AddressLookupUseCase
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ResolveCoordinatesUseCase
import app.auth5.AuthService
import app.help.LocalBackDispatcher
import app.pages.CurrentPositionUseCase
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.repairViewModel
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Before
import co.velratix.rider.wakeComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Job 35, where an in-field repair happens (moped): the locator opens on the rider's address; Next puts it into the booking and goes on to the photo. */
@RunWith(RobolectricTestRunner::class)
class InFieldLocationStageTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Runs before each test, so the composition's main-thread work can proceed under Robolectric.
     */
    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        // clear() clears each view model, cancelling its scope before the server it talks to goes
        // away.
        store.clear()
        server.close()
    }

    @Test
    fun accountAddressBecomesTheRepairLocation() {
        val app = RuntimeEnvironment.getApplication()
        val client = memberApiClient(server)
        val model = repairViewModel(server, client)
        // The screen is also handed this model directly below; keeping it in the store ties it to
        // the store's clear().
        store.put("repair", model)
        // The locator, where the stage's hiltViewModel() looks it up.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AddressLocatorViewModel::class.java.canonicalName,
            AddressLocatorViewModel(ApolloAccountDataUseCase(client), AddressLookupUseCase(client), ResolveCoordinatesUseCase(client),
                CurrentPositionUseCase(AuthService { flowOf(false) }, app, testLogger), testLogger))
        // Provided through LocalViewModelStoreOwner, so view-model lookups inside the screen
        // resolve from this store.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        compose.setContent {
            // A fresh back dispatcher means back presses go nowhere beyond the screen.
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher(), LocalViewModelStoreOwner provides owner) {
                // The callbacks do nothing, because the test only watches the model's state.
                repairScreen(ExperienceType.Emoped, {}, {}, {}, viewModel = model, onExitAndContactUs = {})
            }
        }
        // The booking must exist before the stage is set, because Next writes the location into it
        // and the last assertion reads it with !!.
        awaitMain { model.state.repairBooking != null }
        // Switches to the location stage on the model's own scope.
        model.launchSetState(model.viewModelScope, LoadingOffState(RepairViewStage.InFieldRepairLocation))
        // Next is enabled once the account's address is resolved inside the service area.
        val next = hasText(app.getString(StringResources.general_next)) and isEnabled()
        // Polls the semantics tree for up to ten seconds until an enabled Next appears.
        compose.waitUntil(10_000) { compose.onAllNodes(next).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(next).performClick()

        // Waits on the main thread for the stage change that the click starts.
        awaitMain { model.state.repairViewStage == RepairViewStage.TakePhoto }
        assertEquals(RepairViewStage.TakePhoto, model.state.repairViewStage)
        // The address comes from the account data that the locator opened on.
        assertEquals("Oranienstraße 24, 10999 Berlin", model.state.repairBooking!!.location!!.resolvedLocation.address)
    }
}
