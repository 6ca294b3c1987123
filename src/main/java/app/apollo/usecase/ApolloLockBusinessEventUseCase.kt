/*
 * Reports lock events to the backend as GraphQL mutations. invoke picks one mutation for each
 * ConnectionState subtype and fills in a UTC timestamp, the Android app version and the event's
 * location. The reply is reduced to a Boolean by one of the private mapper objects. For connect
 * and status-change events, LockHardwareState is first converted to the API LockStatus by toApi.
 * Every request is tagged with addDoNotStoreContext before it is awaited, and only a successful
 * locking toggle with a known location also writes the bike position into the client's cache.
 */
package app.apollo.usecase

import app.analytics3.LockConnectionState
import app.api.AppVersion
import app.api.LockStatus
import app.api.Platform
import app.api.ToggleDirection
import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.LockAlarmSilencedMutation
import app.graphql2.LockAlarmTriggeredMutation
import app.graphql2.LockConnectedMutation
import app.graphql2.LockDisconnectedMutation
import app.graphql2.LockStatusChangedMutation
import app.graphql2.LockToggledMutation
import apollo.LazyApolloClient
import apollo.addDoNotStoreContext
import co.velratix.rider.usecase.lock.LockHardwareState
import app.telrimex.get
import com.apollographql.apollo3.api.Optional
import j2.ClientDetailsProvider
import java.time.ZoneOffset
import java.time.ZonedDateTime

class ApolloLockBusinessEventUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val clientDetails: ClientDetailsProvider,
) : LockConnectionState {
    /**
     * This is rebuilt on each read, so every mutation carries the current versionCode as a string
     * build number under the ANDROID platform.
     */
    private val platform
        get() = AppVersion(
            platform = Platform.ANDROID,
            build = clientDetails.versionCode.toString()
        )

    /**
     * This is a getter rather than a stored value, so each mutation is stamped with the time of
     * its own call, shifted to UTC. For example, 14:00 on a device at +02:00 is sent as 12:00Z.
     */
    private val dateTime
        get() = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)

    /**
     * The when is used as an expression and has no else branch. Adding a LockHardwareState subtype
     * or a reason value will therefore not compile until it is mapped here.
     */
    private fun LockHardwareState.toApi(): LockStatus = when (this) {
        is LockHardwareState.Locked -> {
            when (reason) {
                // A Locked state with a blocked bolt means an open attempt failed, so it is
                // reported as a failed open rather than as CLOSED.
                LockHardwareState.CouldNotUnlockReason.None -> LockStatus.CLOSED
                LockHardwareState.CouldNotUnlockReason.BlockedBolt -> LockStatus.COULD_NOT_OPEN_BOLT_BLOCKED
            }
        }

        // Transitional states report the status the lock is leaving: Locking sends OPEN, and
        // Unlocking (below) sends CLOSED.
        LockHardwareState.Locking -> LockStatus.OPEN
        LockHardwareState.Unknown -> LockStatus.UNKNOWN
        is LockHardwareState.Unlocked -> {
            when (reason) {
                // An Unlocked state with a reason means a close attempt failed, and the reason
                // picks the failure status. Only None reports a plain OPEN.
                LockHardwareState.CouldNotLockReason.BlockedBolt -> LockStatus.COULD_NOT_CLOSE_BOLT_BLOCKED
                LockHardwareState.CouldNotLockReason.Movement -> LockStatus.COULD_NOT_CLOSE_MOVEMENT
                LockHardwareState.CouldNotLockReason.None -> LockStatus.OPEN
            }
        }

        LockHardwareState.Unlocking -> LockStatus.CLOSED
    }

    /**
     * Each branch awaits its mutation through awaitTransformedIgnoringErrors with its own mapper,
     * and that call's ApiResponse is returned as is.
     */
    override suspend fun invoke(state: LockConnectionState.ConnectionState): ApiResponse<Boolean> {
        return when (state) {
            is LockConnectionState.ConnectionState.Connected -> {
                // In every branch the location is wrapped in Optional.Present, so the field is
                // always included in the request, as an explicit null when the state has none.
                lazyApolloClient
                    .get()
                    .mutate(
                        LockConnectedMutation(
                            timestamp = dateTime,
                            lockStatus = state.state.toApi(),
                            appVersion = platform,
                            location = Optional.Present(state.location)
                        )
                    )
                    .addDoNotStoreContext()
                    .awaitTransformedIgnoringErrors(LockStateChangeMapper)
            }

            is LockConnectionState.ConnectionState.Disconnected -> {
                // Disconnected sends no lock status, only the time, version and location.
                lazyApolloClient
                    .get()
                    .mutate(
                        LockDisconnectedMutation(
                            timestamp = dateTime,
                            appVersion = platform,
                            location = Optional.Present(state.location)
                        )
                    )
                    .addDoNotStoreContext()
                    .awaitTransformedIgnoringErrors(DefaultEventMapper)
            }

            is LockConnectionState.ConnectionState.StatusChanged -> {
                lazyApolloClient
                    .get()
                    .mutate(
                        LockStatusChangedMutation(
                            timestamp = dateTime,
                            status = state.state.toApi(),
                            appVersion = platform,
                            location = Optional.Present(state.location)
                        )
                    )
                    .addDoNotStoreContext()
                    .awaitTransformedIgnoringErrors(StateChangeEventMapper)
            }

            is LockConnectionState.ConnectionState.Toggled -> {
                // The locking flag decides the direction: true sends CLOSE and false sends OPEN.
                lazyApolloClient
                    .get()
                    .mutate(
                        LockToggledMutation(
                            timestamp = dateTime,
                            direction = if (state.locking) ToggleDirection.CLOSE else ToggleDirection.OPEN,
                            appVersion = platform,
                            location = Optional.Present(state.location)
                        )
                    )
                    .addDoNotStoreContext()
                    .awaitTransformedIgnoringErrors(DoorToggleEventMapper)
                    .also {
                        // The cache is updated only after a SuccessResponse for a locking toggle.
                        // Unlocking or a failed call leaves it untouched, and also returns the
                        // response unchanged either way.
                        if (it is ApiResponse.ApiResponseWithData.SuccessResponse && state.locking) {
                            // A toggle without a location skips the cache update instead of
                            // failing.
                            val location = state.location ?: return@also
                            lazyApolloClient.get().updateBikePositionInCache(location)
                        }
                    }
            }

            is LockConnectionState.ConnectionState.AlarmTriggered -> {
                lazyApolloClient
                    .get()
                    .mutate(
                        LockAlarmTriggeredMutation(
                            timestamp = dateTime,
                            appVersion = platform,
                            location = Optional.Present(state.location)
                        )
                    )
                    .addDoNotStoreContext()
                    .awaitTransformedIgnoringErrors(LockEventMapper)
            }

            is LockConnectionState.ConnectionState.AlarmSilenced -> {
                lazyApolloClient
                    .get()
                    .mutate(
                        LockAlarmSilencedMutation(
                            timestamp = dateTime,
                            appVersion = platform,
                            location = Optional.Present(state.location)
                        )
                    )
                    .addDoNotStoreContext()
                    .awaitTransformedIgnoringErrors(UnlockEventMapper)
            }
        }
    }

    /**
     * This mapper serves the AlarmSilenced branch and returns the lockAlarmSilenced field as the
     * call's result.
     */
    private object UnlockEventMapper : (LockAlarmSilencedMutation.Data) -> Boolean {
        override fun invoke(s: LockAlarmSilencedMutation.Data): Boolean {
            return s.lockAlarmSilenced
        }
    }

    /**
     * This mapper serves the AlarmTriggered branch.
     */
    private object LockEventMapper : (LockAlarmTriggeredMutation.Data) -> Boolean {
        override fun invoke(s: LockAlarmTriggeredMutation.Data): Boolean {
            return s.lockAlarmTriggered
        }
    }


    /**
     * This mapper serves the Connected branch.
     */
    private object LockStateChangeMapper : (LockConnectedMutation.Data) -> Boolean {
        override fun invoke(s: LockConnectedMutation.Data): Boolean {
            return s.lockConnected
        }
    }

    /**
     * This mapper serves the Disconnected branch and takes LockDisconnectedData rather than a type
     * named Data.
     */
    private object DefaultEventMapper : (LockDisconnectedMutation.LockDisconnectedData) -> Boolean {
        override fun invoke(s: LockDisconnectedMutation.LockDisconnectedData): Boolean {
            return s.lockDisconnected
        }
    }


    /**
     * The StatusChanged result is read from the lockStatusChanged2 field.
     */
    private object StateChangeEventMapper : (LockStatusChangedMutation.Data) -> Boolean {
        override fun invoke(s: LockStatusChangedMutation.Data): Boolean {
            return s.lockStatusChanged2
        }
    }


    /**
     * This mapper serves the Toggled branch. Its Boolean is what the cache-update check runs
     * after.
     */
    private object DoorToggleEventMapper : (LockToggledMutation.Data) -> Boolean {
        override fun invoke(s: LockToggledMutation.Data): Boolean {
            return s.lockToggled
        }
    }
}
