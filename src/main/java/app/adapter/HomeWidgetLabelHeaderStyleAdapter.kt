/*
 * Decodes HomeWidgetLabelHeaderStyle from its GraphQL string by looking up the constant with the
 * matching rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.HomeWidgetLabelHeaderStyle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object HomeWidgetLabelHeaderStyleAdapter : Adapter<HomeWidgetLabelHeaderStyle> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeWidgetLabelHeaderStyle {

        // Unknown strings map to UNKNOWN__ rather than throwing, so new server values still parse;
        // a null string throws NullPointerException through !!.
        return reader.nextString()!!.let { value ->
            HomeWidgetLabelHeaderStyle.values().firstOrNull {
                it.rawValue == value
            } ?: HomeWidgetLabelHeaderStyle.UNKNOWN__
        }
    }

    /**
     * Writing throws UnsupportedOperationException for every value, so this enum is handled only
     * when it is read.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeWidgetLabelHeaderStyle,
    ) = throw UnsupportedOperationException()
}
