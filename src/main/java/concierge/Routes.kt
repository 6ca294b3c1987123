package concierge

// The concierge routes of HomeNavGraphBuilder, under the names it imports them by.
internal typealias AccessoriesPageContent = app.concierge.nav.StageDetailComposable
internal typealias BikeConnectionTroubleshootingContent = app.concierge.nav.SupportRouteContent
internal typealias BikeNotFoundContent = app.concierge.nav.BottomSheetContent
internal typealias ChangeInsurancePackagesContent = app.concierge.nav.InsuranceRouteContent
internal typealias ConciergeLandingContent = app.concierge.nav.RepairRequestHost
internal typealias ContactUsContent = app.concierge.nav.ComposableRouteContent
internal typealias DeliveryFeedbackContent = app.concierge.nav.DeliveryFeedbackBottomSheet
internal typealias DropOffStationFeedbackContent = app.concierge.nav.BottomSheetRouteContent
internal typealias DropoffContent = app.concierge.nav.DropoffComposable
internal typealias InsuranceInformationContent = app.concierge.nav.StageHostComposable
internal typealias RepairContent = app.concierge.nav.ChangeInsuranceContent
internal typealias RepairFeedbackContent = app.concierge.nav.RepairSheetContent
internal typealias ReportTheftContent = app.concierge.nav.TheftReportingComposable
internal typealias StandaloneConciergeLandingContent = app.concierge.nav.RepairRequestHost
internal typealias SupportContent = app.concierge.nav.NavRouteContent
