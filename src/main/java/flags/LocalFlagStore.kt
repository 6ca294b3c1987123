package flags

/** The feature flags set on this device; ViewModelComponentImpl names it so. */
typealias LocalFlagStore = featureflags2.InternalFeatureFlagProvider
