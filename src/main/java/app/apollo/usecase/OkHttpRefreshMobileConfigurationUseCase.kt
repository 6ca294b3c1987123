/*
 * Downloads the mobile configuration JSON from the URL held in ConfigurationStorage and writes the
 * parsed result back into that storage, reporting SUCCESS or FAILURE. The blocking OkHttp call
 * runs inside withContext on the injected dispatcher. Gson maps snake_case JSON keys onto
 * MobileConfiguration fields. A non-2xx status, a missing body, a null parse result or an
 * IOException each return FAILURE without touching the stored configuration.
 */
package app.apollo.usecase

import app.analytics3.OperationOutcomes
import app.analytics3.OperationOutcomes.OperationStatus
import app.config.AppConfigKey
import app.config.MobileConfiguration
import app.log.Logger2
import app.ui.state.ConfigurationStorage
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import javax.inject.Inject

class OkHttpRefreshMobileConfigurationUseCase

@Inject

constructor(

    private val okhttpClient: OkHttpClient,

    private val configRepository: ConfigurationStorage,

    private val logger: Logger2,

    private val dispatcher: CoroutineDispatcher,

) : OperationOutcomes {

    override suspend fun invoke(): OperationStatus =

        withContext(dispatcher) {

            try {

                // The URL is read from storage on every call, so a changed
                // MOBILE_CONFIGURATION_URL takes effect on the next refresh.
                val request = Request.Builder()

                    .url(configRepository.readValue(AppConfigKey.MOBILE_CONFIGURATION_URL))

                    .build()

                // Blocks the dispatcher's thread until the call delivers its response
                okhttpClient.newCall(request).execute().use { response ->

                    if (!response.isSuccessful) {

                        logger.info("Unexpected response $response")

                        return@withContext OperationStatus.FAILURE

                    }

                    logger.trace("Configuration response: $response")

                    // A null body returns FAILURE; LOWER_CASE_WITH_UNDERSCORES lets a key such as
                    // app_version fill a field named appVersion.
                    val gson = response.body?.let {

                        GsonBuilder()

                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

                            .create()

                    } ?: return@withContext OperationStatus.FAILURE

                    val mobileConfiguration = gson.fromJson(

                        response.body?.charStream(),

                        MobileConfiguration::class.java,

                    )

                    // Gson returns null for an empty body, which also ends as FAILURE before
                    // updateFromApi runs.
                    configRepository.updateFromApi(mobileConfiguration ?: return@withContext OperationStatus.FAILURE)

                    OperationStatus.SUCCESS

                }

            } catch (e: IOException) {

                OperationStatus.FAILURE

            }

        }

}
