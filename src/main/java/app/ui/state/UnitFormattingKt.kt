/*
 * Date and unit helpers for display: a same-calendar-day test across time zones, and locale-aware
 * speed, weight and distance strings. On API 24 and later, ICU MeasureFormat formats each value in
 * short width for the default locale; older versions build a plain number followed by unit text.
 */
package app.ui.state

import android.content.res.Resources
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import androidx.compose.ui.text.toLowerCase
import app.resources2.StringResources
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

fun ZonedDateTime.isSameDay(other: ZonedDateTime): Boolean {
	val targetZone = this.zone
	// Other is moved into this zone first, so when this is at UTC+1, an other at 23:30 UTC on the
	// previous date counts as this date.
	val other2 = other.withZoneSameInstant(targetZone)
	
	// Validate same day
	return dayOfYear == other2.dayOfYear && year == other2.year
}


/**
 * Minutes past the whole hours of a millisecond duration: for example, 5,400,000 ms gives 90 minus
 * 60, which is 30.
 */
@Composable
fun Long.minuteOfHour() = TimeUnit.MILLISECONDS.toMinutes(this) -
	TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this))

fun Double.formatSpeed(resources: Resources): String {
	// Rounds to one decimal: for example, 12.345 becomes 123 tenths, which is 12.3.
	val rounded = (this * 10.0).roundToInt() / 10.0
	return when {
		VERSION.SDK_INT >= VERSION_CODES.N -> {
			MeasureFormat.getInstance(
				Locale.getDefault(),
				MeasureFormat.FormatWidth.SHORT
			)
				.formatMeasures(
					Measure(
						rounded,
						MeasureUnit.KILOMETER_PER_HOUR
					)
				)
		}
		else                               -> {
			"$rounded ${resources.getString(StringResources.in_ride_dashboard_km_per_hour).toLowerCase(ComposeLocale.current)}"
		}
	}
}

fun Double.formatWeight(): String {
	val rounded = (this * 10.0).roundToInt() / 10.0
	return when {
		VERSION.SDK_INT >= VERSION_CODES.N -> {
			MeasureFormat.getInstance(
				Locale.getDefault(),
				MeasureFormat.FormatWidth.SHORT
			)
				.formatMeasures(
					Measure(
						rounded,
						MeasureUnit.KILOGRAM
					)
				)
		}
		else                               -> {
			"$rounded kg"
		}
	}
}

fun Int.formatDistance(): String {
	if (this < 1_000) {
		return when {
			VERSION.SDK_INT >= VERSION_CODES.N -> {
				MeasureFormat.getInstance(
					Locale.getDefault(),
					MeasureFormat.FormatWidth.SHORT
				)
					.formatMeasures(
						Measure(
							this,
							MeasureUnit.METER
						)
					)
			}
			else                               -> {
				"$this m"
			}
		}
	} else {
		// Values from 1000 up are shown in kilometres to one decimal: for example, 1549 m gives
		// 15.49, which rounds to 15, so 1.5 km.
		val km = (this / 1000.0 * 10).roundToInt() / 10.0
		
		return when {
			VERSION.SDK_INT >= VERSION_CODES.N -> {
				MeasureFormat.getInstance(
					Locale.getDefault(),
					MeasureFormat.FormatWidth.SHORT
				)
					.formatMeasures(
						Measure(
							km,
							MeasureUnit.KILOMETER
						)
					)
			}
			else                               -> {
				"$km km"
			}
		}
	}
}
