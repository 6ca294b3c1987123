/*
 * Holds a zero constant and a lazily created root-locale millisecond time formatter.
 */
package time.format

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormats {
    val ZERO = 0
    private val TimeFormatLazy = lazy {
        SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
    }
}
