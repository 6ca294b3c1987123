/*
 * Lets Gson read ISO date-time strings as ZonedDateTime values, parsing the element text with
 * ISO_DATE_TIME.
 */
package app.push

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A [JsonDeserializer] that parses ISO date-time strings into [ZonedDateTime] objects.
 */
class ZonedDateTimeDeserializer : JsonDeserializer<ZonedDateTime> {

    /**
     * Non-matching text makes parse throw DateTimeParseException; typeOfT and context go unused.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ZonedDateTime = DateTimeFormatter.ISO_DATE_TIME.parse(json.asString, ZonedDateTimeQuery()) as ZonedDateTime
}
