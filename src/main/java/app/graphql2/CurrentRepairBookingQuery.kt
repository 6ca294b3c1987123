/*
 * Describes the argument-free GraphQL query that fetches the current repair booking, for an Apollo
 * client to run and decode. The document spreads the CoreRepairBookingFields fragment, and the
 * nested result type implements that fragment interface, so decoded results can be handed to code
 * written against the fragment. adapter() decodes the reply into Data, and rootField() supplies
 * the selection tree under the query root.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.CurrentRepairBookingAdapter as CurrentRepairBookingDataAdapter
import co.velratix.rider.fragment.CoreRepairBookingFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.QueryType
import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus
import app.graphql.RepairBookingQueryFields as CurrentRepairBookingSelections

class CurrentRepairBookingQuery : Query<CurrentRepairBookingQuery.Data> {

    override fun name(): String {
        return "CurrentRepairBooking"
    }

    override fun id(): String {
        return "deb6e112dbd5f35d8758def4582ff95df3f5a443ac17d9456928f52ea70da68d"
    }

    override fun document(): String {
        return "query CurrentRepairBooking { currentRepairBooking { __typename ...CoreRepairBookingFields } }  fragment CoreRepairBookingFields on RepairBooking { id address addressLatLon { latitude longitude } end status failureReason }"
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(CurrentRepairBookingDataAdapter, false)
    }

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", QueryType.type)
        builder.selections(CurrentRepairBookingSelections.currentRepairBookingFields)
        return builder.build()
    }

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Every instance returns the same hash, which matches equals below: equals treats any two
     * instances of this exact class as equal, since the query carries no state.
     */
    override fun hashCode(): Int {
        return CurrentRepairBookingQuery::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == CurrentRepairBookingQuery::class.java
    }

    /**
     * currentRepairBooking is nullable, so callers must handle a reply that has no current
     * booking.
     */
    data class Data(
        val currentRepairBooking: CurrentRepairBooking?,
    ) : Query.Data {
        /**
         * Carries __typename plus every fragment field. addressLatLon and failureReason may be
         * null, while id, address, end and status are non-null in any decoded value.
         */
        data class CurrentRepairBooking(
            val __typename: String,
            override val id: String,
            override val address: String,
            override val addressLatLon: AddressLatLon?,
            override val end: ZonedDateTime,
            override val status: RepairBookingStatus,
            override val failureReason: RepairBookingFailureReason?,
        ) : CoreRepairBookingFields {
            /**
             * Both coordinates are non-null whenever addressLatLon itself is present.
             */
            data class AddressLatLon(
                override val latitude: Double,
                override val longitude: Double,
            ) : CoreRepairBookingFields.AddressLatLon
        }
    }
}
