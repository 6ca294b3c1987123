/*
 * Click action that navigates to the contact-us destination with the repair-booking-unavailable
 * topic, then calls onDismiss once navigate returns.
 */
package co.velratix.rider.repair.request

import common.Navigator
import destinations.ContactTopic
import destinations.ContactUsDestination

class ContactUsErrorAction(
    private val contactUsAction: Navigator,
    private val onDismiss: () -> Unit) : () -> Unit {

    override operator fun invoke() {
        contactUsAction.navigate(ContactUsDestination(ContactTopic.RepairBooking(ContactTopic.RepairBookingIssue.RepairBookingUnavailable)))
        onDismiss()
    }
}
