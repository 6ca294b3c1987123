/*
 * Supplies the root screen composable. It reads the main view model and the activity's intent
 * flow, system navigation and install state, wraps activity callbacks into small action objects,
 * and passes all of them to AppContent.
 */
package co.velratix.rider

import android.companion.CompanionDeviceManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class MainScreenContent(
    private val activity: MainActivity,
    private val viewModelProvider: Lazy<MainViewModel>,
) :
    @Composable () -> Unit {


    @Composable
    override fun invoke() {
        // viewModelProvider.value is read during composition, so the lazy view model is created on
        // the first composition if it does not exist yet.
        AppContent(
            mainViewModel = viewModelProvider.value,
            deeplinkEmitter = activity.intentFlow,
            androidSystemNav = activity.androidSystemNav,
            inAppUpdateState = activity.installState,
            onAcceptInAppUpdateFailure = ResetUpdateStateAction(activity),
            onCompleteInAppUpdate = FinishActivityAction(activity),
            onSubscribe = OpenMembershipPageAction(activity),
            onResubscribe = MembershipRestartAction(activity),
            // CompanionDeviceManager is only available from API 26
            companionDeviceManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // getSystemService may still return null here, and the parameter already accepts
                // null for the branch below.
                activity.getSystemService(CompanionDeviceManager::class.java)
            } else {
                null
            },
        )
    }
}
