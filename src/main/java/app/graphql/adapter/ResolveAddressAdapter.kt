/*
 * Decodes the resolveAddress query response into a required list of candidate addresses and
 * encodes it back. The outer adapter reads the list and passes each element, as a separate JSON
 * object via ObjectAdapter, to AddressAdapter. AddressAdapter requires all four of its fields.
 * Neither the list nor any address field accepts null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ResolveAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResolveAddressAdapter : Adapter<ResolveAddressQuery.ResolveAddressData> {
  val RESPONSE_NAMES: List<String> = listOf("resolveAddress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResolveAddressQuery.ResolveAddressData {
    var _resolveAddress: List<ResolveAddressQuery.ResolveAddressData.ResolveAddress>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list is not wrapped in nullable(), so a JSON null for resolveAddress fails in
        // ListAdapter, while [] is accepted and yields an empty list.
        0 -> _resolveAddress =
            ListAdapter(ObjectAdapter(AddressAdapter, false)).fromJson(reader, customScalarAdapters)
      else -> break
      }
    }

    // Example:
    // {"resolveAddress":[{"address":"A","inServiceArea":true,"latitude":1.5,"longitude":2.5}]}
    // yields one ResolveAddress; without resolveAddress, the !! throws.
    return ResolveAddressQuery.ResolveAddressData(
      resolveAddress = _resolveAddress!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResolveAddressQuery.ResolveAddressData
  ) {
    writer.name("resolveAddress")
    ListAdapter(ObjectAdapter(AddressAdapter, false)).toJson(writer, customScalarAdapters,
        value.resolveAddress)
  }

  object AddressAdapter : Adapter<ResolveAddressQuery.ResolveAddressData.ResolveAddress> {
    /**
     * Each name's position is the number of the when branch below that reads it, so reordering
     * this list means renumbering those branches.
     */
    val FIELD_NAMES: List<String> = listOf("address", "inServiceArea", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResolveAddressQuery.ResolveAddressData.ResolveAddress {
      var _address: String? = null
      var _inServiceArea: Boolean? = null
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _inServiceArea = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // All four fields are required; if any was absent from the object, its !! throws before a
      // partial address can be returned.
      return ResolveAddressQuery.ResolveAddressData.ResolveAddress(
        address = _address!!,
        inServiceArea = _inServiceArea!!,
        latitude = _latitude!!,
        longitude = _longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResolveAddressQuery.ResolveAddressData.ResolveAddress
    ) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("inServiceArea")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inServiceArea)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
