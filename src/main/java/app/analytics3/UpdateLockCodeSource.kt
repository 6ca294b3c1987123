package app.analytics3

/** Sets the lock's unlock code on the member API (initialize for a first code); true when it took. */
interface UpdateLockCodeSource {
    suspend fun updateLockCode(code: String, initialize: Boolean): Boolean
}
