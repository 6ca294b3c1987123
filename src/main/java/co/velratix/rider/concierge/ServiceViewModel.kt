/*
 * Builds the service screen state by combining four streams: the active repair, the current
 * vehicle exchange, service availability and the customer session. Each emission from any of them
 * yields a fresh Loaded state, and the reducer ignores the previous state. Availability starts as
 * null and is filled by a separately launched fetch that is handed this view model. Until that
 * fetch delivers, the repair panel shows a submitting button.
 */
package co.velratix.rider.concierge

import androidx.lifecycle.viewModelScope
import app.api.DeliveryStatus
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.concierge.nav.fetchAvailabilityCoroutine
import app.flow.ReduxViewModel
import app.log.Logger2
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.support.screens.OpenFaqUseCase
import app.ui.ButtonState
import co.velratix.rider.AuthRepository
import co.velratix.rider.AuthRepository.CustomerSession.AuthorizedSession
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.concierge.RepairPanelState.RepairButton
import co.velratix.rider.concierge.RepairPanelState.RepairUnavailableMessage
import co.velratix.rider.concierge.ServiceState.Loaded
import co.velratix.rider.concierge.ServiceState.Loading
import co.velratix.rider.concierge.UpcomingRepairState.UpcomingExchange
import co.velratix.rider.concierge.UpcomingRepairState.UpcomingRepair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import subscription.ServiceAvailability
import subscription.ServiceAvailability.Available
import subscription.ServiceAvailability.Unavailable

class ServiceViewModel(
    private val logger: Logger2,
    private val repairStateSource: ApolloActiveRepairUseCase,
    private val upcomingRepairSource: ApolloCurrentVehicleExchangeUseCase,
    internal val configSource: FetchServiceAvailabilityUseCase,
    private val sessionManager: AuthRepository,
    private val resourceProvider: OpenFaqUseCase
) : ReduxViewModel<ServiceState, Unit>(Loading) {

    /**
     * A null value means no availability has been received yet. Its internal visibility lets code
     * outside this class in the module read and set it.
     */
    internal val uiState = MutableStateFlow<ServiceAvailability?>(null)

    init {
        viewModelScope.launch {
            val activeRepairSource = repairStateSource.observeActiveRepair()
            val activeExchangeSource = upcomingRepairSource.observeCurrentVehicleExchange()
            collectAndSetState(
                combine(
                    activeRepairSource,
                    activeExchangeSource,
                    uiState,
                    sessionManager.observeSession()
                ) { activeRepair, activeExchange, repairTimeEstimate, session ->

                    val customerStage = (session as? AuthorizedSession)?.customerStage

                    // This is non-null only for an authorized session whose stage is
                    // ActiveExperience. Any other session or stage gives null, which keeps the
                    // repair button hidden once availability is Available.
                    val customerExperience = (customerStage as? CustomerExperience.ActiveExperience)

                    // An exchange takes priority: if both an exchange and a repair exist, only
                    // UpcomingExchange is shown.
                    val upcomingRepairState: UpcomingRepairState = when {
                        activeExchange != null -> UpcomingExchange(activeExchange)
                        activeRepair != null -> UpcomingRepair(activeRepair)
                        else -> UpcomingRepairState.NoUpcomingRepair
                    }

                    // A null availability is shown as a submitting button, which acts as a pending
                    // placeholder until the fetch sets a value.
                    val requestRepairState: RepairPanelState = when (repairTimeEstimate) {
                        null -> RepairButton(ButtonState.SUBMITTING)

                        // Example: an active customer with no repair and an exchange in FAILED
                        // status gets ENABLED. The same customer with an exchange in any other
                        // status gets Hidden.
                        Available -> {
                            // Only active customers with no booked repair and no pending (non-failed) exchange may request one
                            val allowRepair = customerExperience != null &&
                                    activeRepair == null &&
                                    (activeExchange == null || activeExchange.status == DeliveryStatus.FAILED)
                            if (allowRepair) {
                                RepairButton(ButtonState.ENABLED)
                            } else {
                                RepairPanelState.Hidden
                            }
                        }

                        is Unavailable -> RepairUnavailableMessage(repairTimeEstimate)
                    }

                    Loaded(upcomingRepairState, requestRepairState)
                }
            ) { _, it -> it }
        }

        // Runs alongside the combine above. Because uiState starts as null, the state is valid
        // whichever coroutine progresses first.
        viewModelScope.launch {
            app.concierge.nav.fetchAvailabilityCoroutine(
                viewModel = this@ServiceViewModel,
            )
        }
    }
}
