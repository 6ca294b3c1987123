package app.requestheaders

import android.app.Application

/** The application's request-header source that AppComponent builds and hands to the header interceptors. */
class HeaderEncoder(val application: Application)
