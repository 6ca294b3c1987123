/*
 * Bundles three collaborators and exposes launchAuthFlow, which starts a coroutine that hands this
 * object to SignOutInvokerKt.invoke and returns without waiting for it.
 */
package app.auth;

import app.auth5.Refresher;

import kotlin.Unit;

public final class AuthCoroutineLauncher implements app.auth5.Action {
    public final Refresher dataSource;
    public final CleanUpAccountUseCase navigator;
    public final LogOutUseCase analytics;

    public AuthCoroutineLauncher(Refresher clearCredentialsUseCase, CleanUpAccountUseCase authNavigator, app.auth.LogOutUseCase logOutUseCase) {
        this.dataSource = clearCredentialsUseCase;
        this.navigator = authNavigator;
        this.analytics = logOutUseCase;
    }

    public final Unit launchAuthFlow() {
        // GlobalScope with DEFAULT start schedules the work at once and ties it to no caller's
        // lifecycle, so Unit comes back before the sign-out call has run.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SignOutInvokerKt.invoke(this, continuation));
        return Unit.INSTANCE;
    }
}
