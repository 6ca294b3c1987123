package app.dropoff

import app.cancellation.dropoff.AccessoryData
import app.graphql2.StationsQuery
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.repair.location.ResolvedLocation

/**
 * Data class representing the UI state for the drop-off screen.
 * This state is immutable and updated via copy() when changes occur.
 */
data class DropOffUIState(
    // Loading states
    val isLoading: Boolean,

    val lockConnected: Boolean,
    val dropOffPhoto: DropOffPhoto?,

    val location: ResolvedLocation?,
    val lockCombination: String?,
    val showLockOverlay: Boolean,

    // Dry run states
    val canSetDryDun: Boolean,
    val isDryRun: Boolean,

    val isProcessingDropoff: Boolean,
    val currentCombinationLockCode: String?,

    // Requirement tracking
    val requiredSteps: Set<DropOffRequirement>,
    val validatedSteps: Set<DropOffRequirement>,

    val dropOffStation: StationsQuery.Data.Station?,
    val confirmDropoffInput: ConfirmDropoffInput?,
    val accessoriesList: ImmutableList<AccessoryData>,
    // Read by DropOffViewModel: the member's vehicle kind, the accessories checked or held back,
    // whether a subscription runs, whether every required step is done, and the not-locked warning.
    val experienceType: app.api.ExperienceType = app.api.ExperienceType.UNKNOWN__,
    val checkedAccessories: List<String> = emptyList(),
    val pendingAccessories: List<String> = emptyList(),
    val hasActiveSubscription: Boolean = false,
    val isConfirmEnabled: Boolean = false,
    val showNotLockedError: Boolean = false,
) {
    /** Whether the confirmed drop-off is only a dry run (the toggle the screen shows when canSetDryDun). */
    val dryRunFlag: Boolean get() = isDryRun

    companion object {
        /** The state the screen shows before the view model's first one (DEFAULT_STATE). */
        val Initial: DropOffUIState get() = DEFAULT_STATE

        /**
         * This is the starting state. isLoading is true until loadInitialState receives the first
         * station list. Both requirement sets are empty, so nothing is required or validated yet.
         * The lock code, station, location and photo stay null until they are loaded or set.
         */
        val DEFAULT_STATE = DropOffUIState(
            isLoading = true,
            dropOffPhoto = null,
            lockConnected = false,
            location = null,
            lockCombination = null,
            showLockOverlay = false,
            canSetDryDun = false,
            isDryRun = false,
            isProcessingDropoff = false,
            currentCombinationLockCode = null,
            requiredSteps = emptySet(),
            validatedSteps = emptySet(),
            dropOffStation = null,
            confirmDropoffInput = null,
            accessoriesList = persistentListOf(),
        )
    }
}
