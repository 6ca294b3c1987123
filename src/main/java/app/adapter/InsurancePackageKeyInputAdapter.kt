/*
 * Writes a ChangeInsurancePackageInput as the single JSON field insurancePackageKey; reading is
 * not supported.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.ChangeInsurancePackageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InsurancePackageKeyInputAdapter : Adapter<ChangeInsurancePackageInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChangeInsurancePackageInput {
        // This adapter only serializes, so any call here throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangeInsurancePackageInput,
    ) {
        // Emits only the name/value pair, with no beginObject or endObject, so the caller must
        // already have opened the enclosing object.
        writer.name("insurancePackageKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.insurancePackageKey)
    }
}
