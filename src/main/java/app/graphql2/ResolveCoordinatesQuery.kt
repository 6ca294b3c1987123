/*
 * Describes a GraphQL query that turns a latitude and longitude into nearby addresses, each with
 * its coordinates and service-area flag. The document places the two coordinates in an inline
 * input object next to an optional limit, and LocationInputAdapter writes them as variables.
 * Responses decode through ResolveCoordinatesAdapter into Data, a list of ResolveCoordinate
 * entries with the same four fields as the address query's results.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql2.ResolveCoordinatesQuery.Data
import app.graphql2.ResolveCoordinatesQuery.Data.ResolveCoordinate
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

data class ResolveCoordinatesQuery(
    val latitude: Double,
    val longitude: Double,
    val limit: Optional<Int?> = Optional.Absent,
) : Query<Data> {
    override fun id(): String {
        return "e55b9ba23ca4eefb552e953ccf7c46ef2d58dd05d0488b0da1e9e0b8ba6d470f"
    }

    override fun document(): String {
        return "query ResolveCoordinates(${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}limit: Int) { resolveCoordinates(coordinates: { latitude: ${'$'}latitude longitude: ${'$'}longitude } , limit: ${'$'}limit) { address inServiceArea latitude longitude } }"
    }

    override fun name(): String {
        return "ResolveCoordinates"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        app.graphql.adapter.LocationInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(app.graphql.adapter.ResolveCoordinatesAdapter, false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = app.api.Query.descriptor
        )
            .selections(app.graphql.ResolveCoordinatesSelections.resolveCoordinatesFields)
            .build()
    }

    data class Data(
      val resolveCoordinates: List<ResolveCoordinate>
    ) : Query.Data {
    // Printed under the generic "Data" name
    override fun toString(): String = "Data(resolveCoordinates=$resolveCoordinates)"

    data class ResolveCoordinate(
      val address: String,
      val inServiceArea: Boolean,
      val latitude: Double,
      val longitude: Double
    )
  }
}
