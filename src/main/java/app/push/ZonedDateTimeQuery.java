package app.push;

import j$.time.ZonedDateTime;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class ZonedDateTimeQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        // Throws DateTimeException when the accessor lacks a zone or the date-time fields.
        return ZonedDateTime.from(temporalAccessor);
    }
}
