package app.headers

import android.util.Base64
import co.velratix.rider.api.interceptors.ApplicationHeader
import com.google.gson.Gson
import config.AppConfig
import http.Request
import http.Response
import networking.RequestChain
import networking.RequestInterceptor

class ApplicationHeaderInterceptor(appConfig: AppConfig) : RequestInterceptor {

    /**
     * Built once per interceptor; every request carries the same value.
     */
    private val encodedHeader: String = run {
        val applicationHeader = ApplicationHeader(
            clientPackageId = "co.veloria.rider",
            clientVersionCode = 4647,
            clientVersionName = "2024.11.13-4647-prod-release"
        )

        val json = Gson().toJson(applicationHeader)
        // NO_WRAP keeps the Base64 text on one line, since a header value cannot contain line
        // breaks.
        val base64 = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        base64
    }

    override fun reset() {
        // nothing it done at this time
    }

    override suspend fun intercept(request: Request, chain: RequestChain): Response {
        val newRequest = request.newBuilder()
        newRequest.addHeader("dance-application", encodedHeader)
        return chain.proceed(newRequest.build())
    }
}
