/*
 * Pushes rebookDelivery/<deliveryId> onto the back stack when invoked with an id.
 */
package app.navigation

import navigation.backstack.AppNavController

class RebookDeliveryNavigator(
    private val navController: AppNavController
) : (String) -> Unit {
    override fun invoke(deliveryId: String) {
        navController.navigate("rebookDelivery/$deliveryId")
    }
}
