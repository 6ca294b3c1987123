package app.graphql2

import com.apollographql.apollo3.ApolloClient

/**
 * Hands out the app's ApolloClient; the first call may suspend while it is built.
 */
interface ProfileSource {
    suspend fun fetch(): ApolloClient
}
