/*
 * Maps BikeModel to and from its rawValue string, serving the model field of both input adapters
 * and also exposed under the name readModel.
 */
package app.vehicle.adapter

import app.graphql3.BikeModel
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ModelAdapter : b_2<BikeModel> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): BikeModel {
        val rawValue = reader.nextString()!!
        // Strings matching no constant give UNKNOWN__, so an unrecognised model string does not
        // fail the read.
        return BikeModel.values().firstOrNull { it.rawValue == rawValue } ?: BikeModel.UNKNOWN__
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: BikeModel) {
        writer.value(value.rawValue)
    }

    /** The name ProvisionTestCaseAdapter reads a bike model by. */
    fun readModel(reader: f_2, customScalarAdapters: r_2): BikeModel = fromJson(reader, customScalarAdapters)
}
