package app.useragent

import app.requestheaders.HeaderEncoder
import okhttp3.Interceptor
import okhttp3.Response

/** Sets the rider user agent of [UserAgentProvider] on every OkHttp request. */
class UserAgentInterceptor(config: HeaderEncoder? = null) : Interceptor {
    private val userAgent = UserAgentProvider(config)

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent()).build())
}
