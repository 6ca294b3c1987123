package lock

// The repair view model keeps the combination lock code source under this name.
typealias LockCodeRepository = app.analytics3.CombinationLockCodeSource
