package support

/** Where the vehicle onboarding was opened from; the server's onboarding flow context. */
typealias OnboardingOrigin = app.api.VehicleOnboardingFlowContext
