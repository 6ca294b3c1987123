/*
 * Loads the repair-booking template for RepairViewModel and turns the backend answer into screen
 * state. initRepair first takes one availability response. A network error, an unavailable result
 * or an unrecognised result sets a LoadingTemplateFailed state and stops. An available result
 * builds a RepairBooking with every symptom and sub-symptom unselected. Only after that does it
 * start a background fetch of the combination lock code and then collect the lock connection state
 * to decide showLockButton, with each write going through setState copies of the current state.
 */
package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope
import app.analytics3.VehicleHolder
import app.flow.ApiResponse
import app.graphql2.RepairBookingAvailabilityQuery
import app.help.toLegacyIconRes
import app.api.ResolutionType
import app.permissions.VehicleLockProvider
import app.repair.ui.RepairNotice
import app.resources2.StringResources
import co.velratix.rider.usecase.lock.LockHardwareState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Returns early on any failed or empty availability result; otherwise it stays suspended in the
 * final collect for as long as the connection-state flow keeps emitting.
 */
internal suspend fun RepairViewModel.initRepair() {
    val availabilityResponse =
        repairBookingSource.getRepairBookingAvailability().first()
    // A transport error is reported as a network problem with no contact option, while
    // unavailability reported by the server is handled in the when below.
    if (availabilityResponse is ApiResponse.ErrorResponse) {
        setState { it.copy(repairTemplateLoadingState = RepairScreenState.LoadingTemplateFailed(
            reasonTitle = application.getString(
                StringResources.repair_confirm_booking_confirm_error_title
            ),
            reasonMessage = application.getString(
                StringResources.general_network_error
            ),
            showContactUs = false,
        )) }
        return
    }

    // A response that is neither an error nor carries data yields null here, which reaches the
    // null branch and leaves state untouched.
    val availabilityData =
        (availabilityResponse as? ApiResponse.ApiResponseWithData)?.data
    val availability = availabilityData?.repairBookingAvailability

    when (availability) {
        is RepairBookingAvailabilityQuery.Data2.RepairBookingUnavailable -> {
            // The backend title and message win, and each falls back to a generic string on its
            // own, so a reason with only a title still gets the generic server-error message.
            val errorReason = availability.unavailableReason
            setState { it.copy(repairTemplateLoadingState = RepairScreenState.LoadingTemplateFailed(
                reasonTitle = errorReason?.title ?: application.getString(
                    StringResources.repair_confirm_booking_confirm_error_title
                ),
                reasonMessage = errorReason?.message ?: application.getString(
                    StringResources.general_server_error
                ),
                showContactUs = availability.showContactUs,
            )) }
            return
        }
        is RepairBookingAvailabilityQuery.Data2.OtherRepairBookingAvailability -> {
            // Catches availability types this client does not recognise and shows them as a server
            // error.
            setState { it.copy(repairTemplateLoadingState = RepairScreenState.LoadingTemplateFailed(
                reasonTitle = application.getString(
                    StringResources.repair_confirm_booking_confirm_error_title
                ),
                reasonMessage = application.getString(
                    StringResources.general_server_error
                ),
                showContactUs = false,
            )) }
            return
        }
        is RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable -> {
            // The notice is optional; null clears repairNotice on the state.
            val notice = availability.repairBookingNotice?.let {
                RepairNotice(
                    title = it.title,
                    message = it.message,
                )
            }
            setState {
                it.copy(
                    repairTemplateLoadingState = RepairScreenState.Loaded,
                    repairBooking = RepairBooking(
                        symptoms = availability.repairBookingTemplate.symptoms.map { symptom ->
                            RepairBooking.Symptom(
                                key = symptom.key,
                                label = symptom.label,
                                drawableResId = symptom.icon.toLegacyIconRes(),
                                comment = "",
                                selected = false,
                                subSymptoms = symptom.subSymptoms.map {
                                    RepairBooking.Symptom.SubSymptom(
                                        key = it.key,
                                        label = it.label,
                                        requiresPhoto = it.photoRequired,
                                        requiresBattery = it.batteryRequired,
                                        resolutionType = when (it.resolutionType) {
                                            // Maps the API enum onto the booking's own enum one to
                                            // one, except that an unrecognised server value
                                            // (UNKNOWN__) becomes IN_FIELD.
                                            ResolutionType.IN_FIELD -> {
                                                RepairBooking.Symptom.SubSymptom.ResolutionType.IN_FIELD
                                            }
                                            ResolutionType.EXCHANGE -> {
                                                RepairBooking.Symptom.SubSymptom.ResolutionType.EXCHANGE
                                            }
                                            ResolutionType.TEMPORARILY_UNSUPPORTED -> {
                                                RepairBooking.Symptom.SubSymptom.ResolutionType.TEMPORARILY_UNSUPPORTED
                                            }
                                            ResolutionType.UNKNOWN__ -> {
                                                RepairBooking.Symptom.SubSymptom.ResolutionType.IN_FIELD // reasonable default...
                                            }
                                        },
                                        selfServeArticle = it.selfServeArticleSlug?.let { slug ->
                                            availability.repairBookingTemplate.selfServeArticles.firstOrNull {
                                                // Resolves the slug against the template's article
                                                // list. A null slug or a slug with no match gives
                                                // null, and when slugs are duplicated the first
                                                // article wins.
                                                it.slug == slug
                                            }
                                        },
                                        selected = false,
                                    )
                                }.toImmutableList(),
                                photos = persistentListOf(),
                            )
                        }.toImmutableList(),
                        location = null,
                        photoUrl = null,
                        lockCombination = null,
                        appointmentSlot = null,
                        comment = null
                    ),
                    repairNotice = notice,
                )
            }
        }

        // With no availability data the function stops without a state change, so the lock code
        // and lock button are never loaded.
        null -> return
    }

    // Load the current combination lock code in the background.
    viewModelScope.launch {
        // Runs concurrently with the lock-state collection below, and any response without data
        // clears the code rather than keeping an older one.
        noticeSource.getCombinationLockCode().let { response ->
            if (response is ApiResponse.ApiResponseWithData) {
                // Commas are stripped, so a combination returned as "1,2,3,4" is stored as "1234";
                // a missing lock or combination stores null.
                val code = response.data.combinationLock?.combination
                    ?.replace(",", "")
                setState { it.copy(currentCombinationLockCode = code) }
            } else {
                setState { it.copy(currentCombinationLockCode = null) }
            }
        }
    }

    // try and get the latest lock state, or showing the lock if lock information is unknown.
    pelleBex.connectionState()
        .flatMapLatest { state ->
            when (state) {
                // flatMapLatest drops the inner flow of the previous state on each new connection
                // state, so a backend fetch started for Unknown is abandoned once a local
                // Available state arrives. Pending hides the button at once without asking the
                // backend.
                VehicleLockProvider.LockStateResult.Unavailable.Pending -> {
                    logger.log("Hide lock because lock not supported")
                    flowOf(false)
                }
                is VehicleLockProvider.LockStateResult.Available -> {
                    // Only a Locked hardware state hides the button; any other hardware state
                    // shows it.
                    if (state.value.lockHardwareState.let { it is LockHardwareState.Locked }) {
                        logger.log("Hide lock because local state is locked")
                        flowOf(false)
                    } else {
                        logger.log("Showing lock because local state is unlocked")
                        flowOf(true)
                    }
                }
                // If lock is not available or state is unknown, query the backend
                VehicleLockProvider.LockStateResult.Unavailable.Unknown,
                VehicleLockProvider.LockStateResult.Unavailable.NotAvailable -> {
                    // Each vehicle-state response emitted by fetchVehicleState is mapped to a show
                    // flag, so the button can change as further responses arrive.
                    with(VehicleHolder.CacheFirstFetcher) { bookingSource.fetchVehicleState() }.map { response ->
                        when (response) {
                            is ApiResponse.ApiResponseWithData -> {
                                // Only an explicit locked == false shows the button. A true value,
                                // missing specs or a missing locked value all hide it; for
                                // example, with specs = null, null == false is false, so the
                                // button is hidden.
                                val showLock = response.data.specs?.locked == false
                                if (showLock) {
                                    logger.log("Show lock because remote state is locked")
                                    true
                                } else {
                                    logger.log("Hide because remote state is locked or there is no lock")
                                    false
                                }
                            }
                            else -> {
                                // A fetch that returns no data shows the button.
                                logger.log("Show lock because remote state is unknown")
                                true
                            }
                        }
                    }
                }
            }
        }.collect { show -> setState { it.copy(showLockButton = show) } }
}
