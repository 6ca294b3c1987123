/*
 * Converts ScheduleVehicleExchangeError to and from JSON, where the serialized form is each
 * entry's rawValue string.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.*

import app.api.ScheduleVehicleExchangeError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** START - deserialize ScheduleVehicleExchangeError */
internal object ScheduleVehicleExchangeErrorAdapter : Adapter<ScheduleVehicleExchangeError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ScheduleVehicleExchangeError {
        // The token must be a non-null string; otherwise the !! throws NullPointerException.
        val rawValue = reader.nextString()!!

        // The first declared entry with an exactly equal rawValue is returned; text that matches
        // no entry maps to UNKNOWN__.
        return ScheduleVehicleExchangeError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: ScheduleVehicleExchangeError.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleVehicleExchangeError) {
        // Writes only the value; the caller has already written the field name.
        writer.value(value.rawValue)
    }
}
/** END - deserialize ScheduleVehicleExchangeError */
