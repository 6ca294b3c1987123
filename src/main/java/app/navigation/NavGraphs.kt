package app.navigation

/** The navigation-graph module of AppComponent; its bindings are built in AppComponent itself. */
class NavGraphs
