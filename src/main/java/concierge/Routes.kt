package concierge

// The drop-off and feedback routes of the concierge graph in HomeNavGraphBuilder, under the names it
// imports them by (the other concierge routes: ConciergeRoutes.kt).
// DeliveryFeedbackContent, DropOffStationFeedbackContent, RepairFeedbackContent and the two
// SelectPreferredDropoffStation*Content: DropoffRoutes.kt. DropoffContent (app.concierge.nav.DropoffComposable) is not in yet.
internal typealias DropoffContent = app.concierge.nav.DropoffComposable
