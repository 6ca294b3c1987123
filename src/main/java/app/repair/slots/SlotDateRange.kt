package app.repair.slots

import androidx.compose.runtime.Composable
import app.graphql2.DeliverySlotsQuery
import repair.tutorial.formatDateRange as slotTimes

/** The slot's start and end times in the device's locale (repair.tutorial's formatDateRange). */
@Composable
fun DeliverySlotsQuery.Data.DeliverySlotsConnection.Item.formatDateRange(): String = slotTimes()
