package app.galbenix

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import apollo.LazyApolloClient
import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus
import app.graphql2.CurrentRepairBookingQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

private val Context.galbeNixDataStore by preferencesDataStore("galbeNix")

/**
 * The "bike not found" (GalbeNix) notices: the current repair failed because the technician could
 * not locate the vehicle. Each such repair is told once; its id is then kept as seen.
 */
class GalbeNixStore(private val context: Context, private val lazyApolloClient: LazyApolloClient) : DanceGalbeNixRepairBookingUseCase {
    override fun observeRepairIds(): Flow<String> = flow {
        val booking = try {
            lazyApolloClient.fetch().query(CurrentRepairBookingQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute().data?.currentRepairBooking
        } catch (e: ApolloException) {
            null
        } ?: return@flow
        if (booking.status != RepairBookingStatus.FAILED || booking.failureReason != RepairBookingFailureReason.UNABLE_TO_LOCATE) return@flow
        val seen = context.galbeNixDataStore.data.first()[galbeNixSeenKey].orEmpty()
        if (booking.id in seen) return@flow
        context.galbeNixDataStore.edit { it[galbeNixSeenKey] = it[galbeNixSeenKey].orEmpty() + booking.id }
        emit(booking.id)
    }

    companion object {
        /** The ids of the repairs whose notice the rider has seen. */
        val galbeNixSeenKey = stringSetPreferencesKey("galbeNixSeenRepairIds")
    }
}
