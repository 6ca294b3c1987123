/*
 * Robolectric Compose tests that build a real AddressLocatorViewModel on memberApiClient against a
 * StubServer, and render either the locator screen or its sheet with a mainCta that prints
 * "Chosen: " plus the place's address. Each test must call showLocator first: it stores the
 * locator and the search page's AddressLookupViewModel in one ViewModelStore, exposes that store
 * to composition, sets the content and waits until the account's address is offered. The tests
 * then search and pick a result, check the sheet, or end a map drag, and poll the semantics tree
 * for the expected text. The store and the server are shared by showLocator and close, and are
 * torn down after each test.
 */
package co.velratix.rider.common.maps

import addresslocator.state.AddressLocatorScreen
import addresslocator.state.AddressLocatorSheet
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.apollo.usecase.AddressLookupUseCase
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ResolveCoordinatesUseCase
import app.auth5.AuthService
import app.help.LocalBackDispatcher
import app.pages.CurrentPositionUseCase
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * The address locator (the in-field repair location, the checklist's location, the drop-off place):
 * it opens on the rider's account address; the rider opens the search, types part of another
 * address, picks it from the results of the member API stand-in, and the locator offers that place.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server and
     * store.
     */
    private val server = StubServer(0)
    /**
     * Holds both view models; close clears it, which calls each stored view model's clear and
     * cancels its viewModelScope work.
     */
    private val store = ViewModelStore()

    @After
    fun close() {
        // Cleared before the server closes, so view-model requests are cancelled before their
        // server goes away.
        store.clear()
        server.close()
    }

    /**
     * Counts matching nodes instead of asserting, so it returns false rather than throwing and can
     * be polled inside waitUntil.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Shows [content] with a locator on the member API stand-in; it opens on the account's address. */
    private fun showLocator(content: @Composable (AddressLocatorViewModel) -> Unit) {
        // One client serves every use case, so all of them read the same server's store.
        val client = memberApiClient(server)
        val activity = compose.activity
        val locator = AddressLocatorViewModel(ApolloAccountDataUseCase(client), AddressLookupUseCase(client), ResolveCoordinatesUseCase(client),
            CurrentPositionUseCase(AuthService { flowOf(false) }, activity, testLogger), testLogger)
        // The search page takes its view model from the screen's store, as the app's factory would give it.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AddressLookupViewModel::class.java.canonicalName,
            AddressLookupViewModel(AddressLookupUseCase(client), testLogger))
        // Stored only so store.clear() clears it too; the test hands the same instance straight to
        // content.
        store.put("locator", locator)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        compose.setContent {
            // A fresh back dispatcher and the owner above are provided, so any viewModel() lookup
            // in the content reads from store.
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher(), LocalViewModelStoreOwner provides owner) {
                content(locator)
            }
        }
        // Waits up to 10,000 ms; waitUntil throws on timeout, so a test fails here if the account
        // address never arrives.
        compose.waitUntil(10_000) { shows("Chosen: Oranienstraße 24, 10999 Berlin") }
    }

    @Test
    fun searchingAnAddressAndChoosingItPutsItOnTheLocator() {
        showLocator { locator ->
            AddressLocatorScreen(title = "Where is the bike?", onNavigateUp = {}, viewModel = locator, enabled = true,
                mainCta = { place -> Text("Chosen: " + (place?.address ?: "none")) })
        }

        // The count of text fields before the search opens; the next wait uses it to detect the
        // search page's field.
        val fields = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size
        // The search button: the one clickable without a text field or a description.
        compose.onAllNodes(hasClickAction() and !hasSetTextAction() and
            !SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription)).onLast().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > fields }
        // The newest text field is the search page's, so the query goes there and not into any
        // earlier field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("torstr")
        compose.waitUntil(10_000) { shows("Torstraße 140, 10119 Berlin") }
        // Only a clickable node carrying the result's text is tapped, which excludes plain text
        // that merely shows the address.
        compose.onAllNodes(hasText("Torstraße 140, 10119 Berlin") and hasClickAction()).onLast().performClick()

        // mainCta is composed again with the picked place, so this text proves the locator now
        // holds it.
        compose.waitUntil(10_000) { shows("Chosen: Torstraße 140, 10119 Berlin") }
    }

    @Test
    fun theSheetShowsTheChosenPlaceUnderItsMap() {
        showLocator { locator ->
            AddressLocatorSheet(showSheet = true, isEnabled = true, viewModel = locator, onClose = {},
                mainCta = { place -> Text("Chosen: " + (place?.address ?: "none")) })
        }
        // showLocator has already waited for this text; this adds that the node is actually
        // displayed within the sheet, not merely present in the tree.
        compose.onNodeWithText("Chosen: Oranienstraße 24, 10999 Berlin").assertIsDisplayed()
    }

    @Test
    fun aDragAfterTheCallerEnablesTheLocatorKeepsThePinWhereItWasDropped() {
        // Starts false, so the screen first composes disabled; the flip to true comes only after
        // showLocator's wait.
        var enabled by mutableStateOf(false)
        showLocator { locator ->
            AddressLocatorScreen(title = "Where is the bike?", onNavigateUp = {}, viewModel = locator, enabled = enabled,
                mainCta = { place -> Text("Chosen: " + (place?.address ?: "none")); Text("At " + place?.latLon?.latitude) })
        }
        enabled = true
        // Lets the recomposition with enabled = true finish before the map is touched.
        compose.waitForIdle()
        // The rider drags the map near Torstraße and lets go.
        fun View.map(): MapView? = this as? MapView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.map() }
        // The !! fails the test at once if the screen shows no map.
        val map = compose.activity.window.decorView.map()!!
        compose.runOnUiThread {
            // fromLngLat takes longitude first: this centres the camera at latitude 52.53,
            // longitude 13.402.
            map.getMapboxMap().setCamera(CameraOptions.Builder().center(Point.fromLngLat(13.402, 52.53)).build())
            val drag = MoveGestureDetector(compose.activity, AndroidGesturesManager(compose.activity))
            // Calls onMoveEnd on a copy of every registered move listener, acting as the end of a
            // drag without touch events.
            map.gestures.moveListeners.toList().forEach { it.onMoveEnd(drag) }
        }
        compose.waitUntil(10_000) { shows("Chosen: Torstraße 140, 10119 Berlin") }
        // The latitude is printed as "At " plus its value, so 52.53 here is the camera centre set
        // above, kept after the address was resolved.
        compose.onNodeWithText("At 52.53").assertExists()
    }
}
