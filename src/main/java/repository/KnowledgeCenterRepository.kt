package repository

import app.flow.ApiResponse
import app.graphql2.KnowledgeCenterQuery
import kotlinx.coroutines.flow.Flow

/** The help centre's categories and articles. */
interface KnowledgeCenterRepository {
    suspend fun getKnowledgeCenter(): Flow<ApiResponse<KnowledgeCenterQuery.Data2>>

    /** The help centre, or null when it could not be had. */
    suspend fun loadKnowledgeCenter(): KnowledgeCenterQuery.Data2.KnowledgeCenter?
}
