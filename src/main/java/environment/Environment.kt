package environment

/** The server environment the app talks to (see app.notifications.Environment2). */
typealias Environment = app.notifications.Environment2
