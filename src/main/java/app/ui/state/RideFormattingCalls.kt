package app.ui.state

import android.content.res.Resources
import androidx.compose.runtime.Composable
import java.util.Locale

// The unit formatters of UnitFormattingKt in the plain-call form the ride rows call them by.
fun formatDistance(metres: Int): String = metres.formatDistance()
fun formatWeight(kilograms: Double): String = kilograms.formatWeight()
fun formatSpeed(kmh: Double, resources: Resources): String = kmh.formatSpeed(resources)

@Composable
fun minuteOfHour(millis: Long) = millis.minuteOfHour()

/** The text with its first letter upper-cased in the default locale. */
fun String.capitalize(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
