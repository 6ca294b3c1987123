/*
 * Builds a localized repair-now time estimate for the booking confirmation screen, inside a
 * redux-style view model whose state starts with an idle submission. loadRepairNowEstimation takes
 * one fetch result: on data it formats a single sentence from a date range and a relative-day
 * label, and on an error response it returns null.
 */
package co.velratix.rider.repair.request.confirm

import android.app.Application
import datetimeutil.formatDateRange
import datetimeutil.formatRelativeDay
import app.apollo.usecase.ApolloRepairNowEstimatedTimeframeUseCase
import kotlinx.coroutines.flow.first
import app.log.Logger2
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import repair.AddressResolver
import repair.BookingRepository
import repair.EstimationFetcher
import repairconfirm.ConfirmBookingSubmissionState
import repairconfirm.ConfirmRepairEffect
import app.repair.confirm.ConfirmRepairUiState
import app.repair.confirm.RepairNowEstimation
import app.repair.confirm.TodayLabelProvider
import app.repair.confirm.TomorrowLabelProvider
import app.repair.confirm.WeatherDateFormatter
import repairdata.AddressResolverImpl
import repairdata.BookingRepositoryImpl
import app.resources2.StringResources

class ConfirmBookingViewModel(
    estimationFetcher: ApolloRepairNowEstimatedTimeframeUseCase,
    bookingRepository: BookingRepositoryImpl,
    addressResolver: AddressResolverImpl,
    val logger: Logger2,
    val application: Application,
) : ReduxViewModel<ConfirmRepairUiState, ConfirmRepairEffect>(
    state = ConfirmRepairUiState(
        confirmBookingSubmissionState = ConfirmBookingSubmissionState.Idle,
    ),
) {
    /**
     * Constructor arguments are stored under their interface types, so the rest of the class sees
     * only EstimationFetcher, BookingRepository and AddressResolver.
     */
    private val estimationFetcher: EstimationFetcher = estimationFetcher
    val bookingRepository: BookingRepository = bookingRepository
    val addressResolver: AddressResolver = addressResolver

    suspend fun loadRepairNowEstimation(): RepairNowEstimation? {
        // first() suspends until the flow emits once and ignores later emissions, so a single
        // fetch result decides the outcome.
        return when (val response = estimationFetcher.estimateTimeframe().first()) {
            is ApiResponse.ApiResponseWithData -> {
                val repairTimeframe = response.data.repairBookingEstimatedTimeframe
                val dateTime = repairTimeframe.dateTime
                // The completedBefore template receives two arguments in order: the formatted date
                // range, then the relative-day label built from the today and tomorrow providers
                // and a formatter over the response.
                val string = application.resources.getString(
                    StringResources.repair_confirm_completedBefore,
                    formatDateRange(application, dateTime),
                    formatRelativeDay(
                        dateTime,
                        TodayLabelProvider(application),
                        TomorrowLabelProvider(application),
                        WeatherDateFormatter(response),
                    ),
                )
                RepairNowEstimation(string)
            }
            is ApiResponse.ErrorResponse -> {
                null
            }
        }
    }
}
