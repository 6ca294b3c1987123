package featureflags

/** The app's feature flags, under the name the hand-over view model takes them by. */
typealias FeatureFlags = featureflags2.FlagRepository
