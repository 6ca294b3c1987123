/*
 * Clears local account state by logging, running the injected CacheUseCase, and then removing
 * companion device associations.
 */
package app.auth

import android.os.Build
import app.coroutines.CacheUseCase
import app.companion.CompanionDeviceManagerState
import app.log.Logger

class CleanUpAccountUseCase(
    private val logger: Logger,
    private val authService: CacheUseCase,
    private val companionDeviceManagerState: CompanionDeviceManagerState,
) {

    suspend fun cleanUp() {

        logger.verbose("Cleaning up account")

        authService()

        // VERSION_CODES.O is API 26, so older devices skip clearing associations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            companionDeviceManagerState.clearAssociations()
        }

    }
}
