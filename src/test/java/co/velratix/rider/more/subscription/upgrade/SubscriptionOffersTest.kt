/*
 * Tests the offers view model with in-memory receive and take implementations in place of the
 * network. Every text of an offer built by offer() carries that offer's key, so an assertion can
 * tell which offer's texts the UI state shows. Before each read, the main looper is idled, so the
 * flow's emissions land before uiState is read. The cases cover the first selection and the texts
 * it drives, taking the selected offer and getting a server error, a pick that survives a later
 * emission, and how load failures map to error kinds.
 */
package co.velratix.rider.more.subscription.upgrade

import app.flow.ApiResponse
import app.flow.FetchPolicy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import subscription.ReceiveSubscriptionOffers
import subscription.SubscriptionOffersData
import subscription.TakeSubscriptionOffer
import subscription.TakeSubscriptionOfferResult

@RunWith(RobolectricTestRunner::class)
class SubscriptionOffersTest {
    /**
     * For key "b" the title is "tb", the switch text "switchb" and the dialog title "db". The
     * current flag marks the member's plan.
     */
    private fun offer(key: String, current: Boolean) = SubscriptionOffersData.Offer(
        key, "t$key", null, "p$key", null, null, listOf("i"), current, "switch$key", "cancel$key",
        SubscriptionOffersData.ConfirmationDialog("d$key", listOf("m"), "yes", "no"),
    )

    /**
     * Collects, in call order, the keys passed to takeOffer.
     */
    private val taken = mutableListOf<String>()
    private val viewModel = SubscriptionOffersViewModel(
        object : ReceiveSubscriptionOffers {
            override suspend fun receiveOffers(fetchPolicy: FetchPolicy) = flowOf(
                ApiResponse.ApiResponseWithData.SuccessResponse(
                    SubscriptionOffersData("T", "D", "or", listOf(offer("a", false), offer("b", true))),
                ),
            )
        },
        object : TakeSubscriptionOffer {
            override suspend fun takeOffer(key: String): ApiResponse<TakeSubscriptionOfferResult> {
                taken += key
                // A success that carries the text "no". The test expects this text to become
                // errorMessage while offerTaken stays false.
                return ApiResponse.ApiResponseWithData.SuccessResponse(TakeSubscriptionOfferResult("no"))
            }
        },
    )

    private fun state(): SubscriptionOffersUiState.UiStateData {
        ShadowLooper.idleMainLooper()
        // first() takes the current UI state. The cast throws if it is not the data state.
        return runBlocking { viewModel.uiState.first() } as SubscriptionOffersUiState.UiStateData
    }

    @Test
    fun currentOfferIsSelectedFirstAndSelectionDrivesTheTexts() {
        // Offer "b" is current, so index 1 starts selected, giving [false, true], and the switch
        // text is "switchb".
        assertEquals(listOf(false, true), state().offers.map { it.selected })
        assertEquals("switchb", state().switchCta)
        // Selecting index 0 moves the selection to "a", so the dialog title becomes "da".
        viewModel.onEvent(UpgradeEvent.SelectOffer(0))
        assertEquals(listOf(true, false), state().offers.map { it.selected })
        assertEquals("da", state().dialog.title)
    }

    @Test
    fun takingAnOfferSendsTheSelectedKeyAndKeepsTheServerError() {
        state()
        viewModel.onEvent(UpgradeEvent.SelectOffer(0))
        viewModel.takeOffer()
        ShadowLooper.idleMainLooper()
        // Only the selected key "a" was sent, and it was sent once.
        assertEquals(listOf("a"), taken)
        assertEquals("no", viewModel.errorMessage.value)
        assertEquals(false, viewModel.offerTaken.value)
    }

    @Test
    fun anOfferPickedBeforeTheNetworkAnswerStaysPicked() {
        val network = CompletableDeferred<Unit>()
        val offers = ApiResponse.ApiResponseWithData.SuccessResponse(SubscriptionOffersData("T", "D", "or", listOf(offer("a", false), offer("b", true))))
        val model = SubscriptionOffersViewModel(object : ReceiveSubscriptionOffers {
            // Emits the offers, suspends until the deferred completes, then emits the same offers
            // again. The pick of index 0 made between the two emissions must not fall back to the
            // current offer at index 1.
            override suspend fun receiveOffers(fetchPolicy: FetchPolicy) = flow { emit(offers); network.await(); emit(offers) }
        }, object : TakeSubscriptionOffer {
            override suspend fun takeOffer(key: String) = ApiResponse.ErrorResponse.UnknownErrorResponse
        })
        ShadowLooper.idleMainLooper()
        model.onEvent(UpgradeEvent.SelectOffer(0))
        network.complete(Unit)
        ShadowLooper.idleMainLooper()
        assertEquals(0, model.selectedIndexFlow.value)
    }

    @Test
    fun offersThatFailToLoadShowTheKindOfError() {
        fun failing(response: ApiResponse<SubscriptionOffersData>) = SubscriptionOffersViewModel(
            object : ReceiveSubscriptionOffers {
                override suspend fun receiveOffers(fetchPolicy: FetchPolicy) = flowOf(response)
            },
            object : TakeSubscriptionOffer {
                override suspend fun takeOffer(key: String) = ApiResponse.ErrorResponse.UnknownErrorResponse
            },
        ).also { ShadowLooper.idleMainLooper() }.uiState.value
        // A network failure maps to Connection and a server failure to ServerError.
        assertEquals(SubscriptionOffersUiState.Error.Connection, failing(ApiResponse.ErrorResponse.NetworkErrorResponse))
        assertEquals(SubscriptionOffersUiState.Error.ServerError, failing(ApiResponse.ErrorResponse.ServerErrorResponse))
    }
}
