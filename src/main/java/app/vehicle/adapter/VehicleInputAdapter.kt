/*
 * Serializes a ProvisionBikeInput by writing connectivity, model and workshopId, in that order,
 * each only when it is Optional.Present, and throws on any read attempt. A Present(null) value is
 * written as JSON null, while an Absent field produces no name at all.
 */
package app.vehicle.adapter

import app.graphql3.ProvisionBikeInput
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object VehicleInputAdapter : b_2<ProvisionBikeInput> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): ProvisionBikeInput {
        // Any read attempt throws, because this adapter supports writing only.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: ProvisionBikeInput) {
        if (value.connectivity is Optional.Present) {
            writer.name("connectivity")
            ConnectivityAdapter.nullable().present().toJson(writer, customScalarAdapters, value.connectivity)
        }
        if (value.model is Optional.Present) {
            writer.name("model")
            ModelAdapter.nullable().present().toJson(writer, customScalarAdapters, value.model)
        }
        if (value.workshopId is Optional.Present) {
            writer.name("workshopId")
            // workshopId goes through a nullable string adapter, so present() alone is enough.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.workshopId)
        }
    }
}
