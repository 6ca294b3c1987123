/*
 * Groups the chosen symptom, the sub-symptom and the self-serve article from the availability
 * query into one value.
 */
package app.ui.wrap

import co.velratix.rider.repair.request.RepairBooking

data class SelfServeFixInput(
    val symptom: RepairBooking.Symptom,
    val subSymptom: RepairBooking.Symptom.SubSymptom,
    val selfServeArticle: app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle
)
