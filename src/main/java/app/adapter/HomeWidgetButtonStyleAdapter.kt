/*
 * Parses HomeWidgetButtonStyle from its GraphQL string by rawValue, working in the reading
 * direction only.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.HomeWidgetButtonStyle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object HomeWidgetButtonStyleAdapter : Adapter<HomeWidgetButtonStyle> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeWidgetButtonStyle {

        // The first constant with an equal rawValue wins, and an unmatched string gives UNKNOWN__;
        // a null string throws NullPointerException at !!.
        return reader.nextString()!!.let { value ->
            HomeWidgetButtonStyle.values().firstOrNull {
                it.rawValue == value
            } ?: HomeWidgetButtonStyle.UNKNOWN__
        }
    }

    /**
     * Every call throws UnsupportedOperationException, so a value of this type cannot be written
     * out through this adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeWidgetButtonStyle,
    ) = throw UnsupportedOperationException()
}
