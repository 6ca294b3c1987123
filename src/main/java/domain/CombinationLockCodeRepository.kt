package domain

/** The source of the saved combination-lock code, under the name the checklist view model reads it by. */
typealias CombinationLockCodeRepository = app.analytics3.CombinationLockCodeSource
