package repository

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.flow.mapResponse
import app.flow.mapResponseWith
import app.graphql2.AddMessageToConciergeConversationMutation
import app.graphql2.ConciergeCategoriesQuery
import app.graphql2.ConciergeConversationsQuery
import app.graphql2.ContactConciergeMutation
import app.graphql2.ProfileSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// The member API calls of the contact-us screen (co.velratix.rider.support.ContactUsViewModel).

/** A new conversation: the categories to choose from, and sending the first message. */
class ConversationRepository(private val apolloClient: ProfileSource) {
    fun createConversation(): Flow<ApiResponse<ConciergeCategoriesQuery.ConciergeCategoriesData>> = flow {
        emitAll(apolloClient.fetch().query(ConciergeCategoriesQuery()).toFlow().mapResponse())
    }

    suspend fun send(mutation: ContactConciergeMutation): ApiResponse<ContactConciergeMutation.Data> =
        apolloClient.fetch().mutation(mutation).awaitTransformedRaw()
}

/** The open conversations, read again when the rider turns to them. */
class CategoriesRepository(private val apolloClient: ProfileSource) {
    fun load(): Flow<ApiResponse<ConciergeConversationsQuery.Data>> = flow {
        emitAll(apolloClient.fetch().query(ConciergeConversationsQuery()).toFlow().mapResponse())
    }
}

/** The open conversations, as the screen opens. */
class OpenConversationsRepository(private val apolloClient: ProfileSource) {
    fun loadOpenConversations(): Flow<ApiResponse<ConciergeConversationsQuery.Data>> = flow {
        emitAll(apolloClient.fetch().query(ConciergeConversationsQuery()).toFlow().mapResponseWith { it })
    }
}

/** A follow-up message on an open conversation. */
class FollowUpRepository(private val apolloClient: ProfileSource) {
    suspend fun send(mutation: AddMessageToConciergeConversationMutation): ApiResponse<AddMessageToConciergeConversationMutation.Data> =
        apolloClient.fetch().mutation(mutation).awaitTransformedRaw()
}
