/*
 * Uploads a photo file in two steps. First, a network-only query fetches the presigned upload URL
 * and its form fields. Then an OkHttp multipart POST sends those fields and the file on the
 * injected dispatcher. A failure in either step comes back as a Failure result, not as an
 * exception. On success the result is the upload URL joined with the object's path.
 */
package app.apollo.usecase

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import apollo.LazyApolloClient
import app.analytics3.UploadState.UploadResult
import app.graphql2.FileUploadQuery
import app.log.Logger2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * Uploads a photo to the presigned upload URL that the member API hands out.
 */
class OkHttpImageUploader(
    private val okHttpClient: OkHttpClient,
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
    private val application: Application,
    val scope: CoroutineDispatcher,
) {
    suspend fun uploadFile(file: File): UploadResult {
        val fileUploadUrl = try {
            // NetworkOnly always asks the server, never the cache. A null fileUploadUrl and an
            // ApolloException both end in CouldNotFetchUploadUrl.
            lazyApolloClient.fetch().query(FileUploadQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute().data?.fileUploadUrl
        } catch (error: ApolloException) {
            logger.error(error)
            null
        } ?: return UploadResult.Failure(UploadResult.Failure.FailureReason.CouldNotFetchUploadUrl)
        // The blocking OkHttp execute runs on the injected dispatcher, not in the caller's
        // context.
        return withContext(scope) { uploadRequest(fileUploadUrl, file) }
    }

    /**
     * Posts the form fields of the upload URL and then the file, as the presigned form expects.
     */
    private fun uploadRequest(fileUploadUrl: FileUploadQuery.Data.FileUploadUrl, file: File): UploadResult {
        // The content type falls back from the content resolver to the file extension, then to
        // image/jpeg. For example, photo.png with no answer from the resolver becomes image/png.
        val contentType = application.contentResolver.getType(Uri.fromFile(file))
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            ?: "image/jpeg"
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val formFields = JSONObject(fileUploadUrl.formFields)
        // Each key of the formFields JSON object becomes a text part, added before the file part.
        formFields.keys().forEach { bodyBuilder.addFormDataPart(it, formFields.getString(it)) }
        // The file part is named file and carries the file's own name and the chosen media type.
        bodyBuilder.addFormDataPart("file", file.name, file.asRequestBody(contentType.toMediaType()))
        val request = Request.Builder().url(fileUploadUrl.url).post(bodyBuilder.build()).build()
        return try {
            // use closes the response on every path, success or failure.
            okHttpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // Trailing slashes on the URL are trimmed so the join has exactly one slash:
                    // host/ and path a.jpg give host/a.jpg.
                    UploadResult.Success("${fileUploadUrl.url.trimEnd('/')}/${fileUploadUrl.path}")
                } else {
                    // A status outside 200–299 logs its code and yields UploadException.
                    logger.info("Photo upload failed with ${response.code}")
                    UploadResult.Failure(UploadResult.Failure.FailureReason.UploadException)
                }
            }
        } catch (error: IOException) {
            logger.error(error)
            // Network I/O errors end in the same UploadException as a failed status.
            UploadResult.Failure(UploadResult.Failure.FailureReason.UploadException)
        }
    }
}
