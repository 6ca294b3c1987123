package app.analytics3

import app.flow.ApiResponse
import app.graphql2.InitiateAccountDeletionMutation
import app.graphql2.StatusQuery
import kotlinx.coroutines.flow.Flow

/** The member's status, as the inactive home and the account deletion read it. */
interface DeletionStateSource {
    suspend fun fetchStatus(): Flow<ApiResponse<StatusQuery.Data>>
}

/** Asks the member API to start deleting the account. */
interface DeletionMutation {
    suspend operator fun invoke(): ApiResponse<InitiateAccountDeletionMutation.Data>
}
