package app.home

/** The one-off events of the bike home view model, under the name it imports them by. */
typealias BikeHomeAction = FeedbackEffect
