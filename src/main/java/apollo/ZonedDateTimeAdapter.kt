package apollo

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeAdapter : sg.b_2<ZonedDateTime> {
    private val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): ZonedDateTime {
        // Input lacking an offset or zone makes parse throw with ISO_DATE_TIME.
        return ZonedDateTime.parse(reader.nextString(), isoFormatter)
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: ZonedDateTime) {
        writer.value(value.format(isoFormatter))
    }
}
