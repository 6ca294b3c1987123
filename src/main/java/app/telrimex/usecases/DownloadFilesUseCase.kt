/*
 * Downloads a list of URLs one after another into the app's private file storage and returns the
 * stored files' paths as Uris. Each download runs on the given dispatcher inside its own 30-second
 * timeout. A download that fails, gets a non-successful status or throws is logged and left out,
 * so the result may be shorter than the input.
 */
package app.telrimex.usecases

import android.content.Context
import android.net.Uri
import app.log.Logger2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import util.fileNameFromUrl

class DownloadFilesUseCase(
    private val context: Context,
    private val logger: Logger2,
    private val dispatcher: CoroutineDispatcher,
    private val client: OkHttpClient
) {

    /**
     * Results keep input order but drop failures. For example, with three URLs where the second
     * fails, the list holds two Uris, and positions no longer match the input.
     */
    suspend fun downloadAll(urls: ArrayList<String>): List<Uri> {
        val uris = ArrayList<Uri>()
        for (url in urls) {

            // The async block is awaited straight away, so downloads run one at a time, not in
            // parallel.
            val uri = withContext(dispatcher) {
                async {
                    // Timeout boundary for a single download
                    withTimeout(30_000) {
                        try {
                            // Two URLs that give the same file name write to the same file, and
                            // MODE_PRIVATE replaces the earlier contents.
                            val filename = fileNameFromUrl(url)

                            val request = Request.Builder()
                                .url(url)
                                .build()

                            // Firebase Perf OkHttp extension
                            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                            response.use {

                            // A status outside 200..299 yields null for this URL instead of an
                            // exception.
                            if (!response.isSuccessful) return@withTimeout null

                            val inputStream =
                                response.body?.source()?.inputStream()

                            context.openFileOutput(filename, Context.MODE_PRIVATE).use {
                                // The whole body is read into memory before it is written.
                                it.write(inputStream?.readBytes())
                            }

                            inputStream?.close()

                            // The Uri wraps a plain absolute path with no scheme.
                            Uri.parse(
                                context.getFileStreamPath(filename)
                                    .absolutePath
                            )
                            }

                        } catch (e: Exception) {
                            logger.error(e)
                            logger.info("Failed to download file", e)
                            null
                        }
                    }
                }.await()
            }

            uri?.let { uris.add(it) }
        }
        return uris
    }
}
