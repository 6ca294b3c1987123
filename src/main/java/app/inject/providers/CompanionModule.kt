package app.inject.providers

/** The companion-device module of AppComponent; its bindings are built in AppComponent itself. */
class CompanionModule
