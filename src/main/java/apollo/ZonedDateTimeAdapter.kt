/*
 * Converts GraphQL custom-scalar strings to and from ZonedDateTime, with one shared ISO_DATE_TIME
 * formatter for both reading and writing.
 */
package apollo

import com.apollographql.apollo3.api.*

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeAdapter : Adapter<ZonedDateTime> {
    private val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): ZonedDateTime {
        // A string without an offset or zone, such as 2011-12-03T10:15:30, throws
        // DateTimeParseException here.
        return ZonedDateTime.parse(reader.nextString(), isoFormatter)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZonedDateTime) {
        writer.value(value.format(isoFormatter))
    }
}
