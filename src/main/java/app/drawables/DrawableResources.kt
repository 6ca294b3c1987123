package app.drawables

// The app's drawable ids under the name screens use.
typealias DrawableResources = co.velratix.rider.R.drawable
