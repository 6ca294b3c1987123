package repository

/** Opens the FAQ; the knowledge centre holds it under this name. */
typealias SettingsRepository = app.support.screens.OpenFaqUseCase
