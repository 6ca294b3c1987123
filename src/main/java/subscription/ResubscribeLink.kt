package subscription

import app.flow.ApiResponse
import app.graphql2.ResubscribeLinkQuery

/** Fetches the web link where a member restarts the membership (ResubscribeLinkQuery). */
interface ResubscribeLink {
    suspend operator fun invoke(): ApiResponse<ResubscribeLinkQuery.Data>
}
