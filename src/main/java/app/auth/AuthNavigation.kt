/*
 * Opens the auth landing route with four query arguments and clears the back stack behind it.
 */
package app.auth

import android.net.Uri
import androidx.navigation.NavController

// NavController Ext
fun NavController.navigateToAuthLanding(
    phoneNumber: String?,
    code: String?,
    username: String?,
    password: String?
) {
        this.navigate("authLanding?phoneNumber=$phoneNumber&code=$code&username=${Uri.encode(username)}&password=${Uri.encode(password)}") {
            // The inclusive pop also removes the start destination.
            popUpTo(graph.startDestinationId) {
                inclusive = true
            }
        }
}
