/*
 * Writes the delivery slots query variables. "limit" and "deliverySlotType" are written on every
 * call. "nextToken" and "stationId" appear only when their Optional is Present, so an absent one
 * is omitted rather than sent as null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.DeliverySlotsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

object DeliverySlotsVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliverySlotsQuery) {
        writer.name("limit")
        // limit is a plain value rather than an Optional, so it is written every time, including
        // when it is zero.
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)

        val v1 = value.nextToken
        if (v1 is Optional.Present) {
            writer.name("nextToken")
            PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, v1 as Optional.Present<String?>)
        }

        writer.name("deliverySlotType")
        // The enum is sent as its raw GraphQL value.
        value.deliverySlotType.rawValue.let { writer.value(it) }

        // stationId follows the same rule as nextToken: Absent omits the key, and Present(null)
        // writes JSON null.
        val v3 = value.stationId
        if (v3 is Optional.Present) {
            writer.name("stationId")
            PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, v3 as Optional.Present<String?>)
        }
    }
}
