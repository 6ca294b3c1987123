/*
 * Describes a GraphQL query that looks up an address string and returns the matching places, each
 * with its coordinates and whether it lies in the service area. AddressVariablesAdapter writes the
 * address and an optional limit as variables. The response decodes through ResolveAddressAdapter
 * into a list of ResolveAddress entries. The selection set that rootField attaches comes from
 * ResolveAddressSelections.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql2.ResolveAddressQuery.ResolveAddressData
import app.graphql2.ResolveAddressQuery.ResolveAddressData.ResolveAddress
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

data class ResolveAddressQuery(
    val address: String,
    val limit: Optional<Int?> = Optional.Absent,
) : Query<ResolveAddressData> {
    override fun id(): String {
        return "c2f810ae7f173f26d8dc29f9793ffc8c8c5f8f1c5576711d13e65c995b593f7a"
    }

    override fun document(): String {
        return "query ResolveAddress(${'$'}address: String!, ${'$'}limit: Int) { resolveAddress(address: ${'$'}address, limit: ${'$'}limit) { address inServiceArea latitude longitude } }"
    }

    override fun name(): String {
        return "ResolveAddress"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        app.graphql.adapter.AddressVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<ResolveAddressData> = ObjectAdapter(app.graphql.adapter.ResolveAddressAdapter, false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = app.api.Query.descriptor
        )
            .selections(app.graphql.ResolveAddressSelections.resolveAddressFields)
            .build()
    }

    data class ResolveAddressData(
      val resolveAddress: List<ResolveAddress>
    ) : Query.Data {
    // Printed under the generic "Data" name
    override fun toString(): String = "Data(resolveAddress=$resolveAddress)"

    /**
     * Every field is non-null, so each returned match has an address, both coordinates and the
     * service flag.
     */
    data class ResolveAddress(
      val address: String,
      val inServiceArea: Boolean,
      val latitude: Double,
      val longitude: Double
    )
  }
}
