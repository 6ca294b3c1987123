/*
 * Adds a fixed application header to every outgoing Apollo HTTP request. The header value is built
 * once per interceptor instance by serializing an ApplicationHeader to JSON with Gson and
 * Base64-encoding it. intercept then attaches that cached string to a rebuilt request before
 * passing it down the chain.
 */
package app.headers

import android.util.Base64
import co.velratix.rider.api.interceptors.ApplicationHeader
import com.google.gson.Gson
import app.requestheaders.HeaderEncoder
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.http.HttpInterceptor

class ApplicationHeaderInterceptor(appConfig: HeaderEncoder) : HttpInterceptor {

    private val encodedHeader: String = run {
        val applicationHeader = ApplicationHeader(
            id = "co.veloria.rider",
            build = 4647,
            version = "2024.11.13-4647-prod-release"
        )

        val json = Gson().toJson(applicationHeader)
        // NO_WRAP keeps the Base64 output on one line, because a line break inside an HTTP header
        // value would break the header.
        val base64 = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        base64
    }

    override fun dispose() {
        // nothing it done at this time
    }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val newRequest = request.newBuilder()
        newRequest.addHeader("dance-application", encodedHeader)
        return chain.proceed(newRequest.build())
    }
}
