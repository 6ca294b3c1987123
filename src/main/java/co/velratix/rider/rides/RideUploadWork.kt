/*
 * Uploads a recorded ride from a background worker, then finds out the server id of the ride that
 * was added. doWork reads the start and end timestamps from the input data. It skips work when the
 * CSV file is missing or the ride is shorter than one minute. Otherwise it calls rideUploadUseCase
 * and passes the CSV file and the returned canDataUrl to canDataUploadUseCase. After deleting the
 * CSV, it races a push listener against a six-second timer, and if the timer wins it fetches the
 * ride by upload id. getForegroundInfo supplies the notification shown when the worker runs in the
 * foreground.
 */
package co.velratix.rider.rides

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.apollo.rides.ListenForAddedRidesUseCase
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.ride.data.GetRideByUploadIdUseCase
import app.ride.data.RequestResult as CanDataUploadUseCase
import app.ride.data.RideUploadUseCase
import icons.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import app.log.Logger2
import app.notifications.NotificationChannels
import app.resources2.StringResources
import app.rides.RideUtils
import java.util.concurrent.TimeUnit

/**
 * This class is responsible for uploading the ride and waiting for it to be actually added to
 * the server.
 */
class RideUploadWork(
    private val context: Context,
    workerParams: WorkerParameters,
    private val logger: Logger2,
    private val rideUploadUseCase: RideUploadUseCase,
    private val notifier: NotificationChannels,
    private val canDataUploadUseCase: CanDataUploadUseCase,
    internal val getRideByUploadIdUseCase: GetRideByUploadIdUseCase,
    private val listenForAddedRidesUseCase: ListenForAddedRidesUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        logger.verbose("Starting ride upload work $inputData")
        // A missing key defaults to 0, which the require checks below reject, so a request without
        // either timestamp makes doWork throw IllegalArgumentException instead of returning a
        // Result.
        val rideStartedAt = inputData.getLong("rideStartedAt", 0)
        val rideEndedAt = inputData.getLong("rideEndedAt", 0)
        require(rideStartedAt > 0) { "Missing ride started at" }
        require(rideEndedAt > 0) { "Missing ride ended at" }

        // The file is found by the start timestamp alone; rideEndedAt is used only for the length
        // check and the output data.
        val csvFile = RideUtils.getRideCsvFile(rideStartedAt, context)

        if (!csvFile.exists()) {
            logger.debug("Tried to upload non-existant file $csvFile")
            // This returns success rather than failure, so a file that is already gone is never
            // retried.
            return Result.success()
        }

        // For example, a start of 1_000_000 and an end of 1_050_000 gives 50_000 ms, which is
        // below 60_000, so the file is deleted and the work succeeds; exactly 60_000 ms goes on to
        // upload.
        if (rideEndedAt - rideStartedAt < TimeUnit.MINUTES.toMillis(1)) {
            logger.verbose("Ride was too short [${rideEndedAt - rideStartedAt}], not uploading. Deleting $csvFile ${csvFile.delete()}")
            return Result.success()
        }

        // Progress exposes the timestamps to observers of the work while the upload runs.
        setProgress(
            workDataOf(
                "rideStartedAt" to rideStartedAt,
                "rideEndedAt" to rideEndedAt,
            )
        )

        val response = rideUploadUseCase.invoke(rideStartedAt)
        if (response !is ApiResponse.ApiResponseWithData) {
            // The cast treats every response without data as an ErrorResponse. Application and
            // server errors end the work for good, while network and unknown errors ask
            // WorkManager to run it again.
            return when (response as ApiResponse.ErrorResponse) {
                is ApiResponse.ErrorResponse.ApplicationErrorResponse,
                ApiResponse.ErrorResponse.ServerErrorResponse -> Result.failure()
                ApiResponse.ErrorResponse.NetworkErrorResponse,
                ApiResponse.ErrorResponse.UnknownErrorResponse -> Result.retry()
            }
        }

        val ride = response.data.uploadRide
        // This upload id is later matched against each pushed ride's uploadId and passed as
        // uploadId to the fetch.
        val rideId = ride.id

        val canDataUploadResult =
            canDataUploadUseCase(csvFile, ride.canDataUrl)
        logger.verbose("Uploaded can data with result $canDataUploadResult")

        // Any outcome other than Failure falls through to deleting the file and waiting for the
        // ride.
        if (canDataUploadResult is CanDataUploadUseCase.Outcome.Failure) {
            when (val reason = canDataUploadResult.reason) {
                is CanDataUploadUseCase.Outcome.Failure.FailureReason.ServerException -> {
                    // A server exception deletes the CSV, logs the reason message as an error and
                    // fails permanently.
                    logger.verbose("Failed to upload can data with server exception, deleting file and not retrying.")
                    logger.error(IllegalStateException(reason.message))
                    csvFile.delete()
                    return Result.failure()
                }

                // For this reason the CSV is kept and retry is returned, so the next run starts
                // again from rideUploadUseCase.
                CanDataUploadUseCase.Outcome.Failure.FailureReason.UnknownReason -> {
                    logger.verbose("Failed to upload can data with network, deleting file and not retrying.")
                    return Result.retry()
                }
            }
        }

        // Proceed with the rest of the work
        csvFile.delete()

        // Wait for the push that the ride was added, or give up after a timeout,
        // whichever comes first.
        val rideAddedFlow = listenForAddedRidesUseCase()
            .transformLatest { addedRide ->
                // Only pass on the push for the ride uploaded here
                if (addedRide.uploadId == rideId) emit(addedRide.id)
            }

        // Emits null once the timeout has passed
        val rideAddedFetchFlow =
            RideUtils.createFlowFor(TimeUnit.SECONDS.toMillis(6))
                .map { null }

        // first() takes whichever emits earlier, a ride id from the push flow or null from the
        // timer, and then cancels collection of both flows.
        val maybeRideId = merge(
            rideAddedFlow,
            rideAddedFetchFlow
        ).first()

        val finalRideId = if (maybeRideId != null) {
            logger.verbose("Detected ride added via push")
            maybeRideId
        } else {
            // Case: The push didnt come through
            logger.verbose("Ride was not added via push, lets try fetching")
            // Only the first emitted response is used, and it is requested with the NetworkFirst
            // policy.
            val rideByUploadIdResponse = getRideByUploadIdUseCase(
                uploadId = rideId,
                fetchPolicy = FetchPolicy.NetworkFirst,
            ).first()

            logger.verbose("Ride via fetch response was $rideByUploadIdResponse")

            // An error response and a null rideByUploadId both lead to a null final id.
            when (rideByUploadIdResponse) {
                is ApiResponse.ApiResponseWithData -> rideByUploadIdResponse.data.rideByUploadId?.id
                is ApiResponse.ErrorResponse -> null
            }
        }

        if (finalRideId != null) {
            // Actual success path
            logger.verbose("Detected ride id $finalRideId")
            // Later work can read processedRideId together with the two timestamps from this
            // output.
            return Result.success(workDataOf(
                "processedRideId" to finalRideId,
                "rideStartedAt" to rideStartedAt,
                "rideEndedAt" to rideEndedAt,
            ))
        } else {
            // The work still succeeds, with empty output, so a ride id that cannot be found is not
            // retried.
            logger.verbose("Could not get new ride")
            return Result.success()
        }
    }

    /**
     * Notification shown while the upload runs as a foreground worker.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {

        // The channel comes from the Rides kind, and the notification id is the fixed UploadRide
        // id.
        val channelId = notifier.channelId(NotificationChannels.NotificationKind.Rides)
        val notificationId = NotificationChannels.NotificationChannel2.UploadRide.id

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(context.getString(StringResources.post_ride_summarizing_title))
            .setContentText(context.getString(StringResources.post_ride_summarizing_message))
            .setChannelId(channelId)
            .setContentIntent(
                notifier.createPendingIntent(context, null) { })
            .build()

        // The third argument, 0, is passed as the foreground service type.
        return ForegroundInfo(
            notificationId,
            notification,
            0,
        )
    }
}
