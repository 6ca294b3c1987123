/*
 * Reads and writes the data of the UpdateCustomerLocale mutation, a single required Boolean under
 * the key updateCustomerLocale.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.UpdateLocaleMutation

/**
 * Adapter for UpdateCustomerLocale mutation
 */
object UpdateCustomerLocaleAdapter : Adapter<UpdateLocaleMutation.UpdateLocaleData> {
    val RESPONSE_NAMES: List<String> = listOf("updateCustomerLocale")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocaleMutation.UpdateLocaleData {
        var updateCustomerLocale: Boolean? = null

        // The result is built once selectName stops matching. A response without
        // updateCustomerLocale makes the !! throw NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateCustomerLocale = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return UpdateLocaleMutation.UpdateLocaleData(
                    updateCustomerLocale = updateCustomerLocale!!
                )
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLocaleMutation.UpdateLocaleData) {
        writer.name("updateCustomerLocale")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.updateCustomerLocale)
    }
}
