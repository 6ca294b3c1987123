package app.headers

import http.Request
import http.Response
import networking.RequestChain
import networking.RequestInterceptor
import java.util.Locale

class LocaleHeaderInterceptor : RequestInterceptor {
    override fun reset() {}

    override suspend fun intercept(request: Request, chain: RequestChain): Response {
        val newRequest = request.newBuilder()
        // Read on every request, so a change of default locale applies to the next one. Country is
        // empty when the locale has no region.
        newRequest.addHeader("locale-language", Locale.getDefault().language)
        newRequest.addHeader("locale-country", Locale.getDefault().country)
        return chain.proceed(newRequest.build())
    }
}
