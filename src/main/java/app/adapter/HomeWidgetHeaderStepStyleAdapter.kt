/*
 * Decodes HomeWidgetHeaderStepStyle from the string the GraphQL response carries, matching each
 * constant's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.HomeWidgetHeaderStepStyle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object HomeWidgetHeaderStepStyleAdapter : Adapter<HomeWidgetHeaderStepStyle> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeWidgetHeaderStepStyle {

        // An exact rawValue match selects the constant, and any other string falls back to
        // UNKNOWN__; null from nextString throws NullPointerException at !!.
        return reader.nextString()!!.let { value ->
            HomeWidgetHeaderStepStyle.values().firstOrNull {
                it.rawValue == value
            } ?: HomeWidgetHeaderStepStyle.UNKNOWN__
        }
    }

    /**
     * Serialization is not offered: any value passed here throws UnsupportedOperationException, so
     * this adapter only reads.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeWidgetHeaderStepStyle,
    ) = throw UnsupportedOperationException()
}
