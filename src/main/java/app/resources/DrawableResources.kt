package app.resources

// The app's drawable ids under the name screens use.
typealias DrawableResources = co.velratix.rider.R.drawable

typealias Resources = co.velratix.rider.R.drawable

typealias Strings = co.velratix.rider.R.string
