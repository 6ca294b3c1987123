/*
 * Watches the announcements query with the given fetch strategy and converts each response into a
 * list of announcements, one for each announcement that has an image widget.
 */
package app.apollo.usecase

import app.analytics3.Announcement
import app.analytics3.AnnouncementSource
import app.flow.ApiResponse
import app.flow.FetchStrategy
import app.flow.mapResponseWith
import app.graphql2.AnnouncementsQuery
import apollo.LazyApolloClient
import apollo.watchFlow
import kotlinx.coroutines.flow.Flow

class GetAnnouncementUseCase(
    private val lazyApolloClient: LazyApolloClient
) : AnnouncementSource {

    /**
     * Non-image widgets are dropped by mapNotNull and a null announcements field gives an empty
     * list, so a response without usable entries maps to an empty list.
     */
    override suspend fun getAnnouncements(fetchStrategy: FetchStrategy): Flow<ApiResponse<List<Announcement>>> =
        lazyApolloClient.fetch()
            .query(AnnouncementsQuery())
            .watchFlow(fetchStrategy)
            .mapResponseWith { data: AnnouncementsQuery.Data ->
                data.announcements?.mapNotNull { announcement ->
                    (announcement.widget as? AnnouncementsQuery.Data.Announcement.AnnouncementWidgetImageWidget)
                        ?.let { widget -> Announcement(widget.image, widget.link, announcement.trackingKey) }
                } ?: emptyList()
            }
}
