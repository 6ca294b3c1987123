package app.http

import app.log.Logger2
import com.apollographql.apollo3.api.http.HttpRequest

/** Logs the method and address of a request whose token could not be had. */
fun Logger2.logRequest(request: HttpRequest) = verbose("${request.method} ${request.url}")
