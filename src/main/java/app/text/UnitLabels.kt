package app.text

/** A unit label (km/h, km) as the dashboard prints it beside a reading: on one line, trimmed. */
fun formatUnitLabel(label: String): String = label.trim().replace('\n', ' ')
