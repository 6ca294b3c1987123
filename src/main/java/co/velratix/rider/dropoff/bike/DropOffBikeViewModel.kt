/*
 * Drives the bike drop-off screen. It saves each incoming drop-off update and emits a success,
 * failure or retry event for it, keeps the bike list and a vehicle-connected flag in state, and
 * runs photo uploads. Init starts three independent coroutines, so the order in which bikes, the
 * flag and drop-off results reach state is not fixed. Every state change goes through
 * setStateWithValidation.
 */
package co.velratix.rider.dropoff.bike

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import bike.BikeRepository
import bikelist.BikeListSource
import dropoff.DropOffEvent
import dropoff.DropOffPhoto
import dropoff.DropOffUpdate
import dropoff.VehicleStatus
import dropoff.showError
import state.DropOffBikeState
import repository.DropOffStatusRepository
import repository.PhotoUploadService
import repository.PhotoUploader
import repository.RideRepository
import logging.Logger
import vehicle.ConnectedVehicleSource
import updater.DropOffUpdater

class DropOffBikeViewModel(
  private val logger: Logger,
  private val bikeRepository: BikeRepository,
  private val photoUploader: PhotoUploader,
  private val pelleBex: ConnectedVehicleSource,
  private val dropOffUpdater: DropOffUpdater,
  private val bikeListSource: BikeListSource,
  private val photoUploadService: PhotoUploadService,
  private val dropOffStatusRepository: DropOffStatusRepository,
  private val vehicleStatus: VehicleStatus,
  private val bookingConfig: RideRepository,
) : BaseViewModel<DropOffBikeState, DropOffEvent>(DropOffBikeState.INITIAL) {

  init {
    viewModelScope.launch {
      dropOffStatusRepository.dropOffUpdates().collect { applyDropOffUpdate(it) }
    }
    viewModelScope.launch {
      bikeRepository.bikes().collect { bikes -> setStateWithValidation { copy(bikes = bikes) } }
    }
    viewModelScope.launch {
      // The ride is read once rather than observed, so the flag is not refreshed if the ride
      // changes later.
      val vehicleConnected = isVehicleConnected()
      setStateWithValidation { copy(vehicleConnected = vehicleConnected) }
    }
  }

  private suspend fun applyDropOffUpdate(dropOff: DropOffUpdate) {
    // The updater receives the current bike list and a callback that saves this update's details.
    val updateResult = dropOffUpdater.update(bikeListSource.getBikes()) { saveDropOffDetails(dropOff) }
    logger.log("Updated dropoff with result $updateResult")
    // Success and Failure are matched by equality, and Error by type because it carries a value.
    // Any other result sends no event.
    when {
      updateResult == DropOffUpdater.Result.Success -> sendEvent { DropOffEvent.Success }
      updateResult == DropOffUpdater.Result.Failure -> sendEvent { DropOffEvent.Failure }
      updateResult is DropOffUpdater.Result.Error ->
        showError(updateResult.value) { sendEvent { DropOffEvent.Retry } }
    }
  }

  private suspend fun saveDropOffDetails(dropOffUpdate: DropOffUpdate) {
    photoUploadService.save(
      reservationId = dropOffUpdate.id,
      lat = dropOffUpdate.lat,
      lng = dropOffUpdate.lng,
      customerName = dropOffUpdate.name,
      bookingId = dropOffUpdate.code,
      photoUrl = null,
      removePhoto = dropOffUpdate.flag
    ).let { result -> showError(result) { sendEvent { DropOffEvent.Saved } } }
  }

  private suspend fun isVehicleConnected(): Boolean {
    val result = bookingConfig.get().first()
    // Only the first emission counts. A success with a non-null vehicle gives true, and any other
    // resource or a null vehicle gives false.
    return result is Resource.Success && result.value.vehicle != null
  }

  // Applies the reducer and validates the resulting state.
  private suspend fun setStateWithValidation(reducer: DropOffBikeState.() -> DropOffBikeState) {
    setState { reducer().validated() }
  }

  fun tryPhotoUpload(dropOffPhoto: DropOffPhoto) {
    viewModelScope.launch {
      // The photo is marked Uploading before the upload starts, so the state shows progress while
      // the upload runs.
      setStateWithValidation(DropOffPhotoReducer(dropOffPhoto))
      val uploadResult = photoUploader.upload(dropOffPhoto.file)
      if (uploadResult is PhotoUploader.Result.Success) {
        setStateWithValidation(DropOffUploadSuccessReducer(uploadResult, dropOffPhoto))
      } else {
        setStateWithValidation(DropOffUploadFailureReducer(dropOffPhoto))
        sendEvent(PhotoUploadDoneEvent)
      }
    }
  }
}
