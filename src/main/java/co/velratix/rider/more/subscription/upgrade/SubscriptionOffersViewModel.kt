package co.velratix.rider.more.subscription.upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ApiResponse
import app.flow.FetchPolicy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import subscription.ReceiveSubscriptionOffers
import subscription.SubscriptionOffersData
import subscription.TakeSubscriptionOffer

/**
 * Loads the subscription offers, keeps the selected one and switches the subscription to it.
 * SubscribeToDataChangesCoroutine builds uiState from the offers and the selected index.
 */
class SubscriptionOffersViewModel(
    private val receiveSubscriptionOffers: ReceiveSubscriptionOffers,
    private val takeSubscriptionOffer: TakeSubscriptionOffer,
) : ViewModel() {
    val selectedIndexFlow = MutableStateFlow(0)
    val offersFlow = MutableStateFlow<SubscriptionOffersData?>(null)
    val uiState = MutableStateFlow<SubscriptionOffersUiState>(SubscriptionOffersUiState.Empty)

    /** The server's message when switching failed, or null. */
    val errorMessage = MutableStateFlow<String?>(null)

    /** True once the subscription was switched to the selected offer. */
    val offerTaken = MutableStateFlow(false)

    init {
        viewModelScope.launch { SubscribeToDataChangesCoroutine(this@SubscriptionOffersViewModel).run() }
        viewModelScope.launch { loadData() }
    }

    private suspend fun loadData() {
        receiveSubscriptionOffers.receiveOffers(FetchPolicy.CacheAndNetwork).collect { response ->
            if (response is ApiResponse.ApiResponseWithData) {
                // The current plan is selected first, so the rider picks the one to switch to.
                if (offersFlow.value == null) {
                    selectedIndexFlow.value = response.data.offers.indexOfFirst { it.isCurrent }.coerceAtLeast(0)
                }
                offersFlow.value = response.data
            } else if (offersFlow.value == null) {
                uiState.value = if (response is ApiResponse.ErrorResponse.NetworkErrorResponse) {
                    SubscriptionOffersUiState.Error.Connection
                } else {
                    SubscriptionOffersUiState.Error.ServerError
                }
            }
        }
    }

    /** Loads the offers again after they could not be loaded. */
    fun retry() {
        viewModelScope.launch { loadData() }
    }

    fun onEvent(event: UpgradeEvent) {
        when (event) {
            is UpgradeEvent.SelectOffer -> selectedIndexFlow.value = event.index
            is UpgradeEvent.Dismiss -> errorMessage.value = null
            else -> Unit
        }
    }

    fun takeOffer() {
        val offer = offersFlow.value?.offers?.getOrNull(selectedIndexFlow.value) ?: return
        viewModelScope.launch {
            when (val response = takeSubscriptionOffer.takeOffer(offer.key)) {
                is ApiResponse.ApiResponseWithData -> {
                    errorMessage.value = response.data.errorMessage
                    offerTaken.value = response.data.errorMessage == null
                }
                else -> errorMessage.value = ""
            }
        }
    }
}
