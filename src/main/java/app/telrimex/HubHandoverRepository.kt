/*
 * Pre-claims the vehicle on the server and keeps a set of delivery ids in the app's preferences
 * data store, one for each onboarding that has begun and not finished. Both onboarding calls first
 * read the delivery id from the delivery details. They suspend until a response with data arrives.
 * onboard adds the id and completeOnboarding removes it. Adding the same id twice leaves the set
 * unchanged.
 */
package app.telrimex

import android.content.Context
import apollo.LazyApolloClient
import app.apollo.usecase.DeliveryDetailsUseCase
import app.claim.vehicle.TelriMexStep
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.PreTelriMexMutation
import app.settings.dataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import logging.Logger
import steps.ClaimRepository
import steps.HandoverFlowRepository

/**
 * The hand-over's server and local records: a confirmed vehicle is pre-claimed for the rider's
 * delivery; a vehicle onboarding stays pending for the delivery (the set the home reads through
 * PendingOnboardingFlow) until it is completed.
 */
class HubHandoverRepository(
    private val lazyApolloClient: LazyApolloClient,
    private val deliveryDetails: DeliveryDetailsUseCase,
    private val context: Context,
    private val logger: Logger,
) : ClaimRepository, HandoverFlowRepository {

    override suspend fun claim(section: TelriMexStep.MainSection) {
        val response = lazyApolloClient.get().mutation(PreTelriMexMutation()).awaitTransformedRaw()
        // The mutation's result is only logged: the preclaimVehicle field when data came back,
        // otherwise the whole response. Nothing is thrown or returned.
        logger.info("preclaim vehicle: %s", (response as? ApiResponse.ApiResponseWithData)?.data?.preclaimVehicle ?: response)
    }

    override suspend fun onboard(section: TelriMexStep.MainSection) {
        val id = deliveryId()
        // it[pending] is null before the first write, so orEmpty starts from an empty set.
        context.dataStore.edit { it[pending] = it[pending].orEmpty() + id }
    }

    override suspend fun completeOnboarding() {
        val id = deliveryId()
        context.dataStore.edit { it[pending] = it[pending].orEmpty() - id }
    }

    override suspend fun fetchCacheFirst() = deliveryDetails.fetchCacheFirst()

    private suspend fun deliveryId(): String =
        deliveryDetails.fetchCacheFirst().filterIsInstance<ApiResponse.ApiResponseWithData<*>>().first()
            .let { (it.data as app.domain.DeliveryDetails).id }

    private val pending = stringSetPreferencesKey("pendingVehicleOnboardingForDeliveryId")
}
