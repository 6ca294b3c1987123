package app.apollo.usecase

import apollo.LazyApolloClient
import apollo.watchFlow
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponseWith
import app.graphql2.BackupLoginStatusQuery
import kotlinx.coroutines.flow.first

/**
 * Whether the member's email is verified (the backupLoginStatus query), read with the given
 * fetch policy. A cache miss or failed request is an error response.
 */
class ApolloEmailVerificationUseCase(
    private val lazyApolloClient: LazyApolloClient,
) {
    suspend fun checkEmailVerified(policy: FetchPolicy): ApiResponse<Boolean> =
        lazyApolloClient.fetch().query(BackupLoginStatusQuery())
            .watchFlow(policy)
            .mapResponseWith { it.backupLoginStatus.emailVerified }
            .first()
}
