package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.TelriMexMutation

/**
 * Writes the variables of [TelriMexMutation] as JSON
 */
object ScannedCodeAdapter : Adapter<TelriMexMutation> {

    /**
     * These variables are only ever written; reading always throws.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexMutation {
        throw Exception("Not suitable for JSON reading")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexMutation) {
        writer.name("scannedCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.scannedCode)

        val scannedBatteryCode = value.scannedBatteryCode
        // scannedBatteryCode is written only when it is Optional.Present. Otherwise the key is left out
        // of the JSON entirely.
        if(scannedBatteryCode is Optional.Present) {
            writer.name("scannedBatteryCode")
            PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, scannedBatteryCode as Optional.Present<String?>)
        }
    }
}
