/*
 * Builds a flow of drop-off details that is non-null only while the member status reports
 * cancellation. Service availability is fetched once per call and kept in a one-slot replaying
 * shared flow, so the later combination still receives it. Member status drives the output through
 * transformLatest. A new status cancels the previous inner combination. A cancelling status starts
 * combining cache-first subscription data, manually selected drop-off stations, that availability
 * and account data. Missing subscription data, account data or a next invoice yields null rather
 * than an error.
 */
package app.dropoff

import app.api.CustomerState
import app.api.StationAction
import app.api.SubscriptionPlan
import app.graphql2.AccountQuery
import app.apollo.usecase.AccountDataUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.domain.FetchDropOffInfoUseCase
import subscription.DropOffModels.DropOffInfo
import subscription.ServiceAvailability
import app.flow.ApiResponse
import app.flow.SubscriptionFetchPolicy
import app.flow.toSingleFlow
import app.subscription.ApolloSubscriptionDataUseCase
import cache.FetchPolicy
import java.time.ZonedDateTime
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Emits the drop-off info while the member is in cancellation, `null` otherwise.
 */
class DefaultFetchDropOffInfoUseCase(
    private val statusUseCase: ApolloStatusUseCase,
    private val subscriptionDataUseCase: ApolloSubscriptionDataUseCase,
    private val stationRepository: DropoffSelectionUseCase,
    private val serviceAvailabilityUseCase: FetchServiceAvailabilityUseCase,
    private val accountDataUseCase: AccountDataUseCase,
) : FetchDropOffInfoUseCase {
    override suspend operator fun invoke(): Flow<DropOffInfo?> {
        // With replay = 1, a subscriber that arrives later still gets the value. tryEmit succeeds
        // here because nothing is subscribed yet.
        val dropOffAvailability: MutableSharedFlow<ServiceAvailability?> = MutableSharedFlow(replay = 1)
        // Fetched once, straight from the network. Any response that is not Available becomes null
        // availability rather than an error.
        val availability = serviceAvailabilityUseCase.getServiceAvailability(FetchPolicy.NetworkOnly)
        if (availability is ApiResponse.ApiResponseWithData) {
            dropOffAvailability.tryEmit(availability.data.dropOff)
        } else {
            dropOffAvailability.tryEmit(null)
        }

        val memberStatus = statusUseCase.fetchStatus().toSingleFlow()

        // transformLatest cancels the running emitAll whenever a newer status arrives, so leaving
        // cancellation stops the combined stream.
        return memberStatus.transformLatest {
            if (it !is ApiResponse.ApiResponseWithData) {
                emit(null)
            } else {
                // Any state other than CANCELLATION emits null.
                if (it.data.memberStatus.state != CustomerState.CANCELLATION) {
                    emit(null)
                } else {
                    val subscriptionData = subscriptionDataUseCase.subscriptionData(SubscriptionFetchPolicy.CacheFirst).toSingleFlow()
                    val manualStations =
                        stationRepository.observeManualSelection(StationAction.DROPOFF)
                    val accountFlow = accountDataUseCase.fetchCacheFirst()

                    // combine waits until all four flows have emitted once, then re-emits whenever
                    // any of them changes. Account responses without data are narrowed to null
                    // first.
                    val dropFlow = combine(
                        subscriptionData,
                        manualStations,
                        dropOffAvailability,
                        accountFlow.map { it as? ApiResponse.ApiResponseWithData<AccountQuery.Data> }
                    ) { subscription, stations, serviceAvailability, accounts ->
                        if (subscription !is ApiResponse.ApiResponseWithData || accounts == null) {
                            // Emits null for this combination while subscription or account data
                            // is unavailable.
                            return@combine null
                        }
                        val data = subscription.data.bikeSubscription
                        // Without a next invoice, this combination yields null even when stations
                        // are known.
                        if (data.nextInvoice != null) {
                            // Plans other than 12-month are always cancellable. A 12-month plan
                            // needs cancellableAfter set, and either that date must fall within 30
                            // days from now or now must be before cancellableUntil. For example,
                            // cancellableAfter 10 days ahead passes. At 40 days ahead it passes
                            // only while cancellableUntil is still in the future.
                            val isCancellable =
                                if (data.plan != SubscriptionPlan._12_MONTHS) true
                                else data.cancellableAfter != null &&
                                        (data.cancellableAfter!! < ZonedDateTime.now().plusDays(30) || (ZonedDateTime.now() < data.cancellableUntil))

                            // Takes the later of the renewal date and the next invoice. A null
                            // renewal date is filtered out, leaving the next invoice, so max()
                            // never sees an empty list.
                            val invoice = data.nextInvoice!!.let {
                                listOf(
                                    data.subscriptionRenewalDate,
                                    data.nextInvoice!!
                                ).filterNotNull().max()
                            }
                            // Stations fall back to an empty list when their response has no data.
                            // The paused-until value comes from the outer status response.
                            DropOffInfo(
                                isCancellable,
                                invoice,
                                (stations as? ApiResponse.ApiResponseWithData)?.data?.stations.orEmpty().toImmutableList(),
                                it.data.memberStatus.pausedUntil,
                                serviceAvailability,
                                accounts.data.account.danceArea
                            )
                        } else null
                    }
                    // Forwards each combined value until a newer status cancels this block.
                    emitAll(dropFlow)
                }
            }
        }
    }
}
