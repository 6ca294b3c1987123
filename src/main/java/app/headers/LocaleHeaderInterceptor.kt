/*
 * Tags each outgoing Apollo HTTP request with the device's default language and country codes as
 * two headers. The locale is read again on every call, so a locale change takes effect on the next
 * request.
 */
package app.headers

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.http.HttpInterceptor
import java.util.Locale

class LocaleHeaderInterceptor : HttpInterceptor {
    override fun dispose() {}

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val newRequest = request.newBuilder()
        newRequest.addHeader("locale-language", Locale.getDefault().language)
        newRequest.addHeader("locale-country", Locale.getDefault().country)
        return chain.proceed(newRequest.build())
    }
}
