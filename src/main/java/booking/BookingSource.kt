package booking

// The repair view model is handed the combination lock code source under this name.
typealias BookingSource = app.analytics3.CombinationLockCodeSource
