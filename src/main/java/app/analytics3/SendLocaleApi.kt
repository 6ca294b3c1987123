package app.analytics3

/** Tells the member API the device's language. */
interface SendLocaleApi {
    suspend fun sendLocale()
}
