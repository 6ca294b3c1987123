/*
 * Converts the ride by upload id query result between JSON and RideByUploadIdQuery.Data. The top
 * level holds one key, "rideByUploadId", whose value may be null. When that value is an object,
 * RideSummaryAdapter reads or writes its seven fields. Two of those fields are date-times, handled
 * by whatever adapter customScalarAdapters holds for AWSDateTimeScalar.type, so decoding them
 * depends on how the client was configured.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RideByUploadIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime
import app.api.AWSDateTimeScalar

object RideByUploadIdAdapter : Adapter<RideByUploadIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RideByUploadIdQuery.Data {
        var rideSummary: RideByUploadIdQuery.Data.RideByUploadIdRide? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // NullableAdapter passes a JSON null through as a null ride, while an object is
                // handed to ObjectAdapter and then RideSummaryAdapter.
                0 -> rideSummary = NullableAdapter(ObjectAdapter(RideSummaryAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rideSummary is null both when the value is JSON null and when the key is absent; no
        // error is raised in either case.
        return RideByUploadIdQuery.Data(rideByUploadId = rideSummary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RideByUploadIdQuery.Data) {
        writer.name("rideByUploadId")
        // A null ride is written as a JSON null under the key.
        NullableAdapter(ObjectAdapter(RideSummaryAdapter, false)).toJson(writer, customScalarAdapters, value.rideByUploadId)
    }

    val RESPONSE_FIELDS: List<String> = listOf("rideByUploadId")

    object RideSummaryAdapter : Adapter<RideByUploadIdQuery.Data.RideByUploadIdRide> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RideByUploadIdQuery.Data.RideByUploadIdRide {
            var typename: kotlin.String? = null
            var id: kotlin.String? = null
            var startedAt: ZonedDateTime? = null
            var endedAt: ZonedDateTime? = null
            var distance: kotlin.Int? = null
            var averageSpeed: kotlin.Double? = null
            var co2: kotlin.Double? = null
            while (true) {
                // Each branch index is the key's position in RESPONSE_FIELDS below; for example,
                // "distance" sits at position 4, so branch 4 reads it with IntAdapter.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The scalar adapter is looked up from customScalarAdapters on every call, and
                    // it turns the JSON value into a ZonedDateTime.
                    2 -> startedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    3 -> endedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    4 -> distance = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> averageSpeed = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> co2 = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All seven fields are required. For example, an object that has the first six keys
            // but no "co2" leaves co2 null, and co2!! throws NullPointerException after everything
            // else has been read.
            return RideByUploadIdQuery.Data.RideByUploadIdRide(
                __typename = typename!!,
                id = id!!,
                startedAt = startedAt!!,
                endedAt = endedAt!!,
                distance = distance!!,
                averageSpeed = averageSpeed!!,
                co2 = co2!!
            )
        }

        // Writes the keys in the same order as RESPONSE_FIELDS, inside an object that the caller
        // opens.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RideByUploadIdQuery.Data.RideByUploadIdRide) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startedAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.startedAt)
            writer.name("endedAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.endedAt)
            writer.name("distance")
            IntAdapter.toJson(writer, customScalarAdapters, value.distance)
            writer.name("averageSpeed")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.averageSpeed)
            writer.name("co2")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.co2)
        }

        // The when in fromJson maps indexes 0 to 6 onto this order, so the two must change
        // together.
        val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "startedAt", "endedAt", "distance", "averageSpeed", "co2")
    }
}
