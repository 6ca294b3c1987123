/*
 * Defines the query that looks up a ride by its upload id and reads the result through the
 * RideFragment fields. The single uploadId becomes the $uploadId: ID! variable, which
 * UploadIdAdapter writes from this object. The reply field is nullable, so callers must handle a
 * Data whose rideByUploadId is null.
 */
package app.graphql2

import app.api.QueryType
import app.graphql.RideByUploadIdSelections
import app.graphql.adapter.RideByUploadIdAdapter
import app.graphql.adapter.UploadIdAdapter
import co.velratix.rider.fragment.RideFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

data class RideByUploadIdQuery(
    val uploadId: String
) : Query<RideByUploadIdQuery.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(RideByUploadIdSelections.rideFields)
            .build()

    override fun adapter(): Adapter<Data> = RideByUploadIdAdapter.obj()

    override fun id(): String = "ebda8e4504532680945c50a24cb985d798fdb369f0582d873d8454f2e29122fa"

    override fun document(): String =
        "query RideByUploadId(${'$'}uploadId: ID!) { rideByUploadId(uploadId: ${'$'}uploadId) { __typename ...RideFragment } }  fragment RideFragment on Ride { id startedAt endedAt distance averageSpeed co2 }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UploadIdAdapter.writeUploadId(writer, customScalarAdapters, this)
    }

    override fun name(): String = "RideByUploadId"

    data class Data(
        val rideByUploadId: RideByUploadIdRide?
    ) : Query.Data {
        /**
         * Implements RideFragment, so a parsed ride can be used wherever app code takes that
         * fragment, alongside RideFragmentImpl values built locally. distance is an Int while
         * averageSpeed and co2 are Doubles, following the fragment's types.
         */
        data class RideByUploadIdRide(
            val __typename: String,
            override val id: String,
            override val startedAt: ZonedDateTime,
            override val endedAt: ZonedDateTime,
            override val distance: Int,
            override val averageSpeed: Double,
            override val co2: Double
        ) : RideFragment
    }
}
