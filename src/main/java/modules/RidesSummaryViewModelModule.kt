package modules

/** Marks that the rides summary screen (and so its view model) has been installed. */
class RidesSummaryViewModelModule
