package manager

/** The session TestCaseViewModel is built with: it holds the Auth0 credentials manager the launch step saves the test member's token to. */
typealias SessionManager = util.ValueHolder
