package app.modules

import android.app.Application

/** The application module of AppComponent: the application that the component's bindings use. */
class AppModule(val context: Application)
