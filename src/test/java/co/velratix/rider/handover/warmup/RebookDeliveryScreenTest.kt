package co.velratix.rider.handover.warmup

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.analytics3.SuspendingBooleanSource
import app.apollo.usecase.ApolloRescheduleDeliveryUseCase
import app.apollo.usecase.ApolloRescheduleStationDeliveryUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.auth5.AuthService
import app.log.Logger2
import app.settings.AppSettingsStore
import co.velratix.rider.R
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.rebookDeliveryViewModel
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.lang.reflect.Proxy

/**
 * Job 28 on its screen: the rebooking shows where the delivery goes (the address over its place on the map) and its
 * edit action opens the search for another address.
 */
@RunWith(RobolectricTestRunner::class)
class RebookDeliveryScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    init {
        server.store.delivery().putAll(mapOf("status" to "FAILED", "station" to null, "pickupWindow" to null, "comment" to "",
            "address" to "Torstraße 140, 10119 Berlin"))
    }

    @After
    fun close() {
        store.clear()
        server.close()
    }

    private fun viewModel(): RebookDeliveryViewModel = rebookDeliveryViewModel(server).also { store.put("rebook", it) }

    @Test
    fun theBookedAddressIsShownAndItsEditOpensTheAddressSearch() {
        val app = RuntimeEnvironment.getApplication()
        val model = viewModel()
        compose.setContent { RebookDeliveryScreen("delivery-1", model) {} }

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Torstraße 140, 10119 Berlin")).fetchSemanticsNodes().isNotEmpty() }
        // The form's own confirm button; the address search brings a second one.
        val confirm = hasText(app.getString(R.string.book_new_delivery_confirm))
        compose.waitUntil(10_000) { compose.onAllNodes(confirm).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText(app.getString(R.string.general_edit)).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(confirm).fetchSemanticsNodes().size == 2 }
    }
}
