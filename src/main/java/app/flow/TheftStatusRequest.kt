package app.flow

/** How the theft status is fetched, under the name the home's theft check imports it by. */
typealias TheftStatusRequest = FetchPolicy
