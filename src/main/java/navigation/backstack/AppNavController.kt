package navigation.backstack

import androidx.navigation.NavHostController

/** The app's navigation controller: the one NavHostController that RiderApp remembers. */
typealias AppNavController = NavHostController
