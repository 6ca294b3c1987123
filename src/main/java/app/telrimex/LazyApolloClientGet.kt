package app.telrimex

import apollo.LazyApolloClient
import com.apollographql.apollo3.ApolloClient

/** The client, built on first use (the TelriMex use cases call it get()). */
internal suspend fun LazyApolloClient.get(): ApolloClient = fetch()
