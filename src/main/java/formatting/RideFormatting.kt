package formatting

import android.content.res.Resources
import app.ui.state.formatDistance
import app.ui.state.formatSpeed
import app.ui.state.formatWeight

// The rides stats formatters under the names the rides screen imports (UnitFormattingKt does the work).
fun formatDistance(metres: Int): String = metres.formatDistance()

fun formatCo2(kilograms: Double): String = kilograms.formatWeight()

fun formatSpeed(kmh: Double, resources: Resources): String = kmh.formatSpeed(resources)
