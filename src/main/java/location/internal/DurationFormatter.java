/*
 * Formats a millisecond count as compact text such as "1d1h1m1s1ms", appending into a
 * caller-supplied StringBuilder. The class also holds a shared timestamp format and a shared
 * builder.
 */
package location.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter {
    public static final SimpleDateFormat TIMESTAMP_FORMAT =
            new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    public static final StringBuilder BUFFER;

    static {
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        BUFFER = new StringBuilder(33);
    }

    public static void appendDuration(long duration, StringBuilder builder) {
        boolean negative = false;
        // Zero is special-cased because every unit below would be skipped and nothing would be
        // appended.
        if (duration == 0) {
            builder.append("0s");
            return;
        }
        builder.ensureCapacity(builder.length() + 27);
        if (duration < 0) {
            builder.append("-");
            // Long.MIN_VALUE cannot be negated in a long, so it is clamped to Long.MAX_VALUE and
            // flagged, and its sub-day remainder is replaced after the day count.
            if (duration != Long.MIN_VALUE) {
                duration = -duration;
            } else {
                negative = true;
                duration = Long.MAX_VALUE;
            }
        }
        // Each unit is emitted only when nonzero, and the remainder carries down: 90061001 gives
        // 1d, then 1h, 1m, 1s and 1ms.
        if (duration >= 86400000) {
            builder.append(duration / 86400000);
            builder.append("d");
            duration %= 86400000;
        }
        if (negative == true) {
            // remainder of |Long.MIN_VALUE| after whole days
            duration = 25975808;
        }
        if (duration >= 3600000) {
            builder.append(duration / 3600000);
            builder.append("h");
            duration %= 3600000;
        }
        if (duration >= 60000) {
            builder.append(duration / 60000);
            builder.append("m");
            duration %= 60000;
        }
        if (duration >= 1000) {
            builder.append(duration / 1000);
            builder.append("s");
            duration %= 1000;
        }
        if (duration > 0) {
            builder.append(duration);
            builder.append("ms");
        }
    }
}
