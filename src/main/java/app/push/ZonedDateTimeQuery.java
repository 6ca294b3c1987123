/*
 * Temporal query that turns any accessor into a ZonedDateTime, throwing DateTimeException when the
 * accessor lacks a zone or a date-time.
 */
package app.push;

import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZonedDateTimeQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        return ZonedDateTime.from(temporalAccessor);
    }
}
