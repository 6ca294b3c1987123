package app.concierge.stations

// The lambdas of StationsComposables under the names the station screen reads them by.
val StationsComposables.placeholderLambda get() = placeholderComposable
val StationsComposables.selectStationScaffoldLambda get() = selectStationScaffoldContentPadding
val StationsComposables.blankLambda get() = blankComposable
val StationsComposables.serverErrorLambda get() = serverErrorComposable
val StationsComposables.dropoffTitleLambda get() = dropoffTitleComposable
