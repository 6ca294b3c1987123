/*
 * Reconciles the color code the lock reports with the unlock code from the vehicle API, returning
 * a CodeSyncResult that says which source can be used. When the lock has a code but the remote one
 * is missing, unparsable or different, scrambleLockCode generates fresh colors, writes them to the
 * lock through LockCodeUpdater and stores the comma-joined string through UpdateLockCodeUseCase.
 * parseLockCode is the shared rule that turns the API string into exactly six Colors.
 */
package lock.peripheral

import app.apollo.usecase.UpdateLockCodeUseCase
import app.analytics3.VehicleHolder
import app.analytics3.VehicleHolder.CacheFirstFetcher.fetchVehicleState
import app.flow.ApiResponse
import app.lock2.LockCodeSync
import app.lock2.LockCodeSync.CodeSyncResult.Unavailable.UnavailableReason.InvalidLockCode
import app.lock2.LockCodeSync.CodeSyncResult.Unavailable.UnavailableReason.NoLockCodeAvailable
import app.lock2.LockCodeSync.CodeSyncResult.Unavailable.UnavailableReason.NotConnected
import app.lock2.MutationState
import app.log.Logger2
import app.permissions.VehicleLockProvider
import kotlinx.coroutines.flow.first

class ResolveLockUnlockCodeUseCase(
    private val pelleBex: VehicleLockProvider,
    private val lockApi: VehicleHolder,
    private val codeGenerator: RandomColorGenerator,
    private val codeUpdater: LockCodeUpdater,
    private val lockCodeStore: UpdateLockCodeUseCase,
    private val logger: Logger2,
) : LockCodeSync {

    /**
     * Branches first on whether the lock reported a code, then on the API response. With a local
     * code, every remote gap leads to a scramble, and a response without data keeps the local code
     * as LockOnlyCodes. Without a local code, nothing is written.
     */
    override suspend fun resolveUnlockCode(): LockCodeSync.CodeSyncResult {
        val existingLockCodes =
            pelleBex.reportedLockState().getValueOrNull()?.colorCode

        // Only the first emission of the vehicle-state flow is used, so later updates are not
        // awaited.
        val remote = lockApi.fetchVehicleState().first()

        return if (existingLockCodes != null)
            when (remote) {
                is ApiResponse.ApiResponseWithData ->
                    when (val specs = remote.data.specs) {
                        null -> {
                            logger.info("No lock data available $remote")
                            scrambleLockCode(existingLockCodes)
                        }
                        else ->
                            when (val unlockCode = specs.unlockCode) {
                                null -> {
                                    logger.error(
                                        IllegalStateException("No unlock code")
                                    )
                                    scrambleLockCode(existingLockCodes)
                                }
                                else ->
                                    when (val remoteLockCode = parseLockCode(unlockCode)) {
                                        null -> {
                                            logger.error(
                                                IllegalStateException(
                                                    "Could not parse lock code $unlockCode"
                                                )
                                            )
                                            logger.info("Invalid remote unlock code $unlockCode, randomizing and updating")
                                            scrambleLockCode(existingLockCodes)
                                        }
                                        else ->
                                            if (remoteLockCode === existingLockCodes || (remoteLockCode.size == existingLockCodes.size && remoteLockCode.zip(
                                                    existingLockCodes
                                                ).all { code ->
                                                    code.first == code.second
                                                })
                                            ) {
                                                // Codes match when they are the same list instance
                                                // or equal element by element. The size check
                                                // matters because zip stops at the shorter list, so
                                                // a five-color remote code would otherwise match a
                                                // six-color local one.
                                                logger.verbose("Remote and local codes are in sync, return $remoteLockCode")
                                                LockCodeSync.CodeSyncResult.Codes.SyncedCodes(
                                                    remoteLockCode
                                                )
                                            } else {
                                                logger.error(IllegalStateException("Mismatched lock codes"))
                                                logger.info(
                                                    "Remote Code ${
                                                        remoteLockCode.joinToString()
                                                    } != local code ${existingLockCodes.joinToString()}, randomizing and updating"
                                                )
                                                scrambleLockCode(existingLockCodes)
                                            }

                                    }
                            }
                    }
                else -> LockCodeSync.CodeSyncResult.Codes.LockOnlyCodes(existingLockCodes)
            }
        else when (remote) {
            is ApiResponse.ApiResponseWithData ->
                when (val specs = remote.data.specs) {
                    null -> {
                        logger.info("No lock data available $remote")
                        LockCodeSync.CodeSyncResult.Unavailable(NoLockCodeAvailable)
                    }
                    else -> when (val unlockCode = specs.unlockCode) {
                        null -> {
                            logger.info("No unlock code available $remote")
                            LockCodeSync.CodeSyncResult.Unavailable(NoLockCodeAvailable)
                        }
                        else -> when (val remoteCodes = parseLockCode(unlockCode)) {
                            null -> {
                                logger.error(
                                    IllegalStateException(
                                        "Could not parse lock code $unlockCode"
                                    )
                                )
                                // Without a local code nothing is scrambled, so an unparsable
                                // remote string ends as InvalidLockCode.
                                LockCodeSync.CodeSyncResult.Unavailable(InvalidLockCode)
                            }
                            else -> LockCodeSync.CodeSyncResult.Codes.ApiOnlyCodes(remoteCodes)
                        }
                    }
                }
            else -> {
                logger.info("Could not get lock code from api $remote")
                LockCodeSync.CodeSyncResult.Unavailable(NotConnected)
            }
        }

    }

    /**
     * Builds its result from the fresh colors or the old ones, depending on whether the write
     * happened. An IllegalArgumentException from LockCodeUpdater, thrown when the code does not
     * have six keyed colors, propagates to the caller.
     */
    private suspend fun scrambleLockCode(existingLockCodes: List<Color>): LockCodeSync.CodeSyncResult {
        val newCodes = codeGenerator.generateColors()

        // The store callback runs only after the lock's updater was called while online, and it
        // receives the comma-joined keys.
        val result = codeUpdater.updateLockCode(newCodes) { code ->
            lockCodeStore.updateLockCode(code, initialize = true)
        }

        logger.verbose("Tried to update to shuffled code with result $result")

        // TriedMutation reports the new colors without inspecting the store call's Unit result.
        return when (result) {
            // Idle means the lock exposed no code updater; it is reported as NotConnected.
            MutationState.MutationResult.Idle ->
                LockCodeSync.CodeSyncResult.Unavailable(NotConnected)

            // Cleared means the device was offline, so the lock was not changed and the existing
            // local code still applies.
            MutationState.MutationResult.Cleared ->
                LockCodeSync.CodeSyncResult.Codes.LockOnlyCodes(existingLockCodes)

            is MutationState.MutationResult.TriedMutation ->
                LockCodeSync.CodeSyncResult.Codes.ShuffledAndSyncedCodes(newCodes)
        }
    }

    companion object {
        /**
         * Splits on commas and matches each piece by its first character against Color keys, so
         * characters after the first are ignored. For example, six pieces whose first characters
         * each match a key yield six Colors in order. A seventh piece from a trailing comma, or
         * any piece that matches no key, yields null.
         */
        fun parseLockCode(remoteCodes: String): List<Color>? = remoteCodes
            .split(",")
            .map { code: String -> Color.values().find { it.key == code.firstOrNull() } }
            .let { mapped ->
                if (mapped.contains(null) || mapped.size != 6) null else mapped.requireNoNulls()
            }
    }
}
