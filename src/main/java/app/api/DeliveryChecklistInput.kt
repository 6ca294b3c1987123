/*
 * Reports, for one delivery booking, which checklist items are checked and which are unchecked.
 */
package app.api

data class DeliveryChecklistInput(
  val deliveryBookingId: String,
  val checked: List<String>,
  val unchecked: List<String>
)
