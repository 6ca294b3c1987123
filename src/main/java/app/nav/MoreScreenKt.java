/*
 * Composable entry for the More screen: wraps the AppNavController in eight navigation callbacks
 * and passes them, the customer experience and three caller callbacks to MoreScreen.MoreRoute.
 * Afterwards it asks the composer for an h2_2 and, when one comes back, stores in its d field a
 * StageScreen built from the same six arguments.
 */
package app.nav;

import co.velratix.rider.AuthRepository;
import co.velratix.rider.more.MoreScreen;

import navigation.backstack.AppNavController;

import u1.e0_2$b;
import u1.h2_2;

public final class MoreScreenKt {
    public static final void MoreScreen(AuthRepository.CustomerSession.CustomerExperience customerExperience, AppNavController appNavController, es.a_2 function0, es.a_2 function02, es.a_2 function03, u1.i_2 composer, int i) {
        u1.j_2 composerImpl;
        u1.j_2 composer1 = composerImpl = composer.q(-1546597791);
        e0_2$b key = u1.e0_2.a_8;
        NavigateToPartnerships navigateToPartnerships = new NavigateToPartnerships(appNavController);
        NavigateToBusiness navigateToBusiness = new NavigateToBusiness(appNavController);
        NavigateToPersonalDetails navigateToPersonalDetails = new NavigateToPersonalDetails(appNavController);
        NavigateToSubscriptionRoute navigateToSubscriptionRoute = new NavigateToSubscriptionRoute(appNavController);
        NavigateToDrateTor navigateToDrateTor = new NavigateToDrateTor(appNavController);
        NavigateToLockDiagnostics navigateToLockDiagnostics = new NavigateToLockDiagnostics(appNavController);
        NavigateToFeatureFlags navigateToFeatureFlags = new NavigateToFeatureFlags(appNavController);
        NavigateToTestCase navigateToTestCase = new NavigateToTestCase(appNavController);
        // i >> 9 shifts bits 9 and above down, and the masks 14 and 112 then keep bits 1 to 6 of
        // that; i = 3584 gives 7, then 6.
        int i2 = i >> 9;
        // (i << 21) & 1879048192 moves bits 7 to 9 of i into bits 28 to 30, so i = 896 becomes
        // 1879048192, while i & 14 keeps bits 1 to 3 in place.
        MoreScreen.MoreRoute(customerExperience, navigateToPartnerships, navigateToBusiness, navigateToPersonalDetails, navigateToSubscriptionRoute, navigateToDrateTor, navigateToLockDiagnostics, navigateToFeatureFlags, navigateToTestCase, function0, function02, function03, null, composerImpl, (i & 14) | 0 | ((i << 21) & 1879048192), (i2 & 14) | (i2 & 112), 4096);
        h2_2 scopeUpdateScopeb0 = composer1.b0();
        if (scopeUpdateScopeb0 != null) {
            scopeUpdateScopeb0.d = new StageScreen(customerExperience, appNavController, function0, function02, function03, i);
        }
    }
}
