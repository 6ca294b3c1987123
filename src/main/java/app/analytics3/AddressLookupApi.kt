package app.analytics3

import app.flow.ApiResponse
import app.graphql2.ResolveAddressQuery
import kotlinx.coroutines.flow.Flow

/** Addresses that match what the member typed. */
interface AddressLookupApi {
    suspend fun lookupAddress(address: String): Flow<ApiResponse<ResolveAddressQuery.ResolveAddressData>>
}
