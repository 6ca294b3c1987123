package timeslot

import app.graphql2.DeliverySlotsQuery.Data.DeliverySlotsConnection.Item
import java.time.format.DateTimeFormatter

private val hourMinute = DateTimeFormatter.ofPattern("HH:mm")

/** The hours of a delivery slot, e.g. "09:00 - 11:00". */
fun formatDateRange(slot: Item): String = slot.start.format(hourMinute) + " - " + slot.end.format(hourMinute)
