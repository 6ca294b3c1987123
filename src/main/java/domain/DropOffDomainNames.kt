package domain

import app.apollo.usecase.ApolloStatusUseCase

// The services DropOffViewModel is handed, under the names it imports them by.
typealias AnalyticsTracker = app.analytics.AnalyticsTracker
typealias ImageUploader = app.apollo.usecase.OkHttpImageUploader

/** The member's status (experience type and customer state) from the member API. */
typealias StatusUseCase = ApolloStatusUseCase

/** Whether the member's subscription runs is part of the member status, read through the same use case. */
typealias UserUseCase = ApolloStatusUseCase

suspend fun ApolloStatusUseCase.status() = fetchStatus()
