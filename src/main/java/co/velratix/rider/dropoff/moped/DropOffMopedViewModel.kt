/*
 * Holds the moped drop-off screen state and uploads one drop-off photo. At construction, the
 * state's lock and skip-photo flags are set from the environment. An upload moves the photo's
 * status from Uploading to either Uploaded or Error, and a failed upload also sends a
 * back-navigation event.
 */
package co.velratix.rider.dropoff.moped

import androidx.lifecycle.viewModelScope
import config.EnvironmentProvider
import data.DropOffRepository
import data.PhotoUploader
import domain.Analytics
import domain.DropOffMopedEvent
import domain.DropOffPhoto
import environment.Environment
import kotlinx.coroutines.launch
import logging.Logger
import state.DropOffMopedState
import viewmodel.BaseViewModel

class DropOffMopedViewModel(
    private val logger: Logger,
    private val environmentProvider: EnvironmentProvider,
    private val photoUploader: PhotoUploader,
    private val dropOffRepository: DropOffRepository,
    private val analytics: Analytics
) : BaseViewModel<DropOffMopedState, DropOffMopedEvent>(DropOffMopedState.initial) {

    init {
        // Environments other than Development and Production leave the initial state unchanged.
        viewModelScope.launch {
            // Development builds start with both flags enabled, production builds with both disabled
            when (environmentProvider.environment) {
                Environment.Development -> setState {
                    copy(
                        mopedIsLocked = true,
                        canSkipPhotos = true
                    )
                }
                Environment.Production -> setState {
                    copy(
                        mopedIsLocked = false,
                        canSkipPhotos = false
                    )
                }
                else -> Unit
            }

        }
    }

     fun tryPhotoUpload(dropOffPhoto: DropOffPhoto) {
        viewModelScope.launch {
            val file = dropOffPhoto.file
            // Every update rebuilds the photo from the passed dropOffPhoto, so a newer photo
            // replaces whatever photo the state held.
            setStateWithValidation { copy(photo = dropOffPhoto.copy(status = DropOffPhoto.Status.Uploading)) }
            when (val result = photoUploader.upload(file)) {
                is PhotoUploader.UploadResult.Success -> setStateWithValidation {
                    // The url is filled in only on success; in every other state it stays as
                    // given.
                    copy(photo = dropOffPhoto.copy(url = result.url, status = DropOffPhoto.Status.Uploaded))
                }
                else -> {
                    setStateWithValidation { copy(photo = dropOffPhoto.copy(status = DropOffPhoto.Status.Error)) }
                    // Error status is stored before navigating back.
                    sendEvent { DropOffMopedEvent.Navigation.NavigateBack }
                }
            }
        }
    }

    /**
     * Passes the reducer straight to setState, so it behaves exactly like setState.
     */
    private suspend fun setStateWithValidation(reducer: DropOffMopedState.() -> DropOffMopedState) {
        setState { reducer() }
    }

}
