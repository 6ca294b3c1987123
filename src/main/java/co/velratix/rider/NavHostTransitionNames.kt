package co.velratix.rider

// The root NavHost's four transitions under the names HomeNavHostContent passes them by.
internal typealias HomeSetupContent = NavHostEnterTransition
internal typealias ThemeContent = NavHostExitTransition
internal typealias DeviceContent = NavHostPopEnterTransition
internal typealias AuthContent = NavHostPopExitTransition
