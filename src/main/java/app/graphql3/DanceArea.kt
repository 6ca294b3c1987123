package app.graphql3

/** The schema enum DanceArea; the app's Kotlin enum for it lives in app.api. */
typealias DanceArea = app.api.DanceArea
