package app.repair.confirm

/** The effects of HowItWorksViewModel: it posts none. */
typealias HowItWorksState = Unit
