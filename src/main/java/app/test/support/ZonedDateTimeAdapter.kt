/*
 * Converts the AWSDateTime scalar between its JSON string and ZonedDateTime, using ISO_DATE_TIME
 * in both directions.
 */
package app.test.support

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ZonedDateTimeAdapter : Adapter<ZonedDateTime> {

    private val isoFormatter = DateTimeFormatter.ISO_DATE_TIME

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ZonedDateTime {
        // ISO_DATE_TIME makes the offset optional, but a ZonedDateTime needs one. A string without
        // an offset or zone therefore throws DateTimeParseException.
        return ZonedDateTime.parse(reader.nextString(), isoFormatter)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZonedDateTime
    ) {
        // The output always includes the offset, and also a bracketed zone ID when the value holds
        // a region zone.
        writer.value(value.format(isoFormatter))
    }
}
