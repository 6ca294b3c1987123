package config

/** The app's version, under the name the drop-off view model is handed it by. */
typealias AppInfo = app.api.AppVersion
