/*
 * Translates CancelVehicleExchangeError entries to and from JSON strings through their rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.*

import app.api.CancelVehicleExchangeError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** START - deserialize CancelVehicleExchangeError */
internal object CancelVehicleExchangeErrorAdapter : Adapter<CancelVehicleExchangeError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CancelVehicleExchangeError {
        // Reads a string token; the !! throws NullPointerException when the reader returns null.
        val rawValue = reader.nextString()!!

        // Returns the first entry, in declaration order, whose rawValue equals the text; if
        // nothing matches, the result is UNKNOWN__.
        return CancelVehicleExchangeError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: CancelVehicleExchangeError.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelVehicleExchangeError) {
        // Writes rawValue only; the caller supplies the key with a preceding writer.name call.
        writer.value(value.rawValue)
    }
}
/** END - deserialize CancelVehicleExchangeError */
