/*
 * Uploads a CAN data file with an HTTP PUT to a given URL and reports the outcome as a
 * RequestResult.Outcome. The request runs through Firebase Performance's OkHttp wrapper on a
 * per-call client. Non-2xx responses map to a server failure and I/O errors to an unknown failure.
 */
package app.apollo.rides

import app.log.Logger2
import app.ride.data.RequestResult
import app.useragent.UserAgentInterceptor
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlin.io.use
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

class OkHttpCanDataUploadUseCase(
  private val okhttpClient: OkHttpClient,
  private val logger: Logger2,
) : RequestResult {
  override suspend fun invoke(
    file: File,
    url: String,
  ): RequestResult.Outcome {
    logger.verbose("upload $file to $url")

    // newBuilder copies the injected client's settings, so the user-agent interceptor is added
    // only to this copy, which is rebuilt on every call.
    val okhttpClient =
      okhttpClient.newBuilder().apply {
        addInterceptor(UserAgentInterceptor())
      }.build()

    try {
      val request =
        Request.Builder()
          .url(url)
          .method(
            "PUT",
            file.asRequestBody("text/csv;format=can-v1".toMediaType()),
          )
          .build()

      // Suspends until the call has produced a response
      FirebasePerfOkHttpClient.execute(okhttpClient.newCall(request)).use { response ->
        return if (!response.isSuccessful) {
          // isSuccessful is false outside 200..299; a 403, say, lands here and its text becomes
          // the failure reason.
          logger.info("Unexpected Response uploading CanData $response")
          RequestResult.Outcome.Failure(
            RequestResult.Outcome.Failure.FailureReason.ServerException(
              response.toString(),
            ),
          )
        } else {
          logger.info("Successfully uploaded CanData with response $response")
          RequestResult.Outcome.Success
        }
      }
    } catch (ioException: IOException) {
      // Only IOException is caught, which covers connection failures and timeouts.
      logger.warn(ioException, "Error uploading CanData")
      return RequestResult.Outcome.Failure(
        RequestResult.Outcome.Failure.FailureReason.UnknownReason,
      )
    }
  }
}
