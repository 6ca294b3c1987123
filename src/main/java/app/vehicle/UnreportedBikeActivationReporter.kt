/*
 * Reads delivery details cache-first and passes them through ActivationFilter, a hand-written Flow
 * that forwards only matching responses. Each forwarded response triggers one position lookup and
 * then one activation call built from that position. The response content is not used after
 * filtering; it only acts as a trigger.
 */
package app.vehicle

import app.api.DeliveryStatus
import app.apollo.usecase.ActivateBikeUseCase
import app.pages.CurrentPositionUseCase
import app.analytics3.LocationState.LocationStateBase.Available
import app.apollo.usecase.DeliveryDetailsUseCase
import app.domain.DeliveryDetails
import app.flow.ApiResponse
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.CacheStrategy
import app.log.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

// Class describing objects which try to report activated bikes on delivery
class UnreportedBikeActivationReporter(private val vehicleSource: DeliveryDetailsUseCase,
                                       private val activationProvider: CurrentPositionUseCase,
                                       private val activationSink: ActivateBikeUseCase,
                                       private val logger: Logger2) {
   /**
    * Suspends until the source flow completes, so one call can send several activations if several
    * matching responses arrive.
    */
   suspend operator fun invoke() {
      ActivationFilter(vehicleSource.fetchCacheFirst())
         .map { activationProvider.getCurrentPosition() }
         .collect {
            // Latitude and longitude are null unless the position is Available, so activation is
            // still sent without a location.
            activationSink.activateBike(
               lat =  (it as? Available)?.location?.latitude,
               lng = (it as? Available)?.location?.longitude
            )
         }
   }

   // Lets through only responses with data whose delivery awaits customer confirmation
   private class ActivationFilter(private val flow: Flow<ApiResponse<DeliveryDetails>>) : Flow<ApiResponse<DeliveryDetails>> {
      override suspend fun collect(collector: FlowCollector<ApiResponse<DeliveryDetails>>) {
         flow.collect {
            // Error responses and responses without data are dropped silently rather than failing
            // the flow.
            if (it is ApiResponseWithData
               && it.data.status == DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION
            ) {
               collector.emit(it)
            }
         }
      }
   }
}
