/*
 * Converts the resolveCoordinates query result between JSON and ResolveCoordinatesQuery.Data. The
 * top-level adapter reads a required array of objects. The nested Coordinates adapter turns each
 * object into a ResolveCoordinate with address, inServiceArea, latitude and longitude, all of
 * which must be present. Writing walks the same structure and emits each coordinate's fields in
 * keys order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql2.ResolveCoordinatesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResolveCoordinatesAdapter :
    Adapter<ResolveCoordinatesQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ResolveCoordinatesQuery.Data {
        var resolveCoordinates: MutableList<ResolveCoordinatesQuery.Data.ResolveCoordinate>? = null
        // Reads while selectName reports the resolveCoordinates key; the parsed array is turned
        // into a MutableList, and a missing key fails at the !! below.
        while (reader.selectName(keys) == 0) {
            resolveCoordinates =
                Coordinates.obj().list().fromJson(reader, customScalarAdapters).toMutableList()
        }
        return ResolveCoordinatesQuery.Data(resolveCoordinates!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResolveCoordinatesQuery.Data,
    ) {
        writer.name("resolveCoordinates")
        // list() writes a JSON array with one object per coordinate, and obj() wraps each object.
        Coordinates.obj().list()
            .toJson(writer, customScalarAdapters, value.resolveCoordinates)
    }

    val keys = listOf("resolveCoordinates")

    object Coordinates : Adapter<ResolveCoordinatesQuery.Data.ResolveCoordinate> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ResolveCoordinatesQuery.Data.ResolveCoordinate {
            var latitude: Double? = null
            var longitude: Double? = null
            var address: String? = null
            var inServiceArea: Boolean? = null
            while (true) {
                // Indexes follow keys below, not the order of the locals: 0 is address, 1
                // inServiceArea, 2 latitude and 3 longitude, so reordering keys means reordering
                // these branches.
                when (reader.selectName(keys)) {
                    0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> inServiceArea =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // latitude and longitude are read as JSON numbers through DoubleAdapter, and
                    // neither may be null.
                    2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each field is required; a coordinate object without, for example, inServiceArea
            // throws NullPointerException at its !! instead of defaulting to false.
            return ResolveCoordinatesQuery.Data.ResolveCoordinate(
                latitude = latitude!!,
                longitude = longitude!!,
                address = address!!,
                inServiceArea = inServiceArea!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ResolveCoordinatesQuery.Data.ResolveCoordinate,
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

        val keys = listOf("address", "inServiceArea", "latitude", "longitude")
    }
}
