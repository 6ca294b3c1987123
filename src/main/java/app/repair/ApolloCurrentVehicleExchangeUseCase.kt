/*
 * Exposes the ongoing vehicle exchange as a flow of nullable delivery details. A cache-first
 * stream from the delivery-details source is wrapped in a custom Flow, and that Flow's collector
 * converts each response. An exchange that passes the status and reason checks is forwarded, and
 * everything else, including errors, becomes null.
 */
package app.repair

import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.apollo.usecase.DeliveryDetailsUseCase
import app.domain.DeliveryDetails
import app.flow.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import usecase.CurrentVehicleExchangeUseCase

class ApolloCurrentVehicleExchangeUseCase(
    private val exchangeSource: DeliveryDetailsUseCase
) : CurrentVehicleExchangeUseCase {

    /**
     * A cold wrapper: nothing runs until collect is called, and each collection collects the
     * upstream again through a new mapping collector.
     */
    class MappedVehicleExchangeFlow(
        private val upstream: Flow<ApiResponse<DeliveryDetails>>,
        private val useCase: ApolloCurrentVehicleExchangeUseCase
    ) : Flow<DeliveryDetails?> {

        class VehicleExchangeCollector(
            private val downstream: FlowCollector<DeliveryDetails?>,
            private val useCase: ApolloCurrentVehicleExchangeUseCase
        ) : FlowCollector<ApiResponse<DeliveryDetails>> {

            override suspend fun emit(value: ApiResponse<DeliveryDetails>) {
                // Only an exchange that is still in progress counts as current
                val mappedData = when (value) {
                    is ApiResponse.ApiResponseWithData -> value.data.let { exchange ->
                        if (
                            exchange.status != DeliveryStatus.FINISHED
                            && exchange.status != DeliveryStatus.CANCELED
                            && exchange.status != DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION
                            && exchange.deliveryReason != DeliveryReason.NEW_SUBSCRIPTION
                        ) {
                            exchange
                        } else {
                            // For example, an exchange with status FINISHED yields null, and so
                            // does one whose reason is NEW_SUBSCRIPTION, whatever its status.
                            null
                        }
                    }
                    is ApiResponse.ErrorResponse -> null
                }

                // One value goes downstream for every upstream response, and repeated nulls are
                // not filtered out here.
                downstream.emit(mappedData)
            }
        }

        override suspend fun collect(collector: FlowCollector<DeliveryDetails?>) {
            upstream.collect(VehicleExchangeCollector(collector, useCase))
        }
    }

    override suspend fun observeCurrentVehicleExchange(): Flow<DeliveryDetails?> {
        // Data is served from the cache first and then watched (a cancelled exchange written to the cache
        // ends it), passed through the current-exchange filter.
        val flow = exchangeSource
            .fetchCacheFirst()
        return MappedVehicleExchangeFlow(flow, this)
    }
}
