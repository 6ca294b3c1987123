package app.analytics3

import app.flow.ApiResponse
import app.flow.FetchStrategy
import kotlinx.coroutines.flow.Flow

/** The announcements shown on the home screen, read with the given fetch strategy. */
interface AnnouncementSource {
    suspend fun getAnnouncements(fetchStrategy: FetchStrategy): Flow<ApiResponse<List<Announcement>>>
}
