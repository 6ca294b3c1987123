package app.auth;

import app.auth5.Refresher;

import kotlin.Unit;

public final class AuthCoroutineLauncher implements app.auth5.Action {
    public final Refresher dataSource;
    public final AuthNavigator navigator;
    public final LogOutUseCase analytics;

    /**
     * Arguments are stored unchanged. Field names don't match the argument types, so check here
     * for what each field holds.
     */
    public AuthCoroutineLauncher(app.session.ClearCredentialsUseCase clearCredentialsUseCase, AuthNavigator authNavigator, app.auth.LogOutUseCase logOutUseCase) {
        this.dataSource = clearCredentialsUseCase;
        this.navigator = authNavigator;
        this.analytics = logOutUseCase;
    }

    /**
     * Always returns Unit, whatever the call does.
     */
    public final Unit launchAuthFlow() {
        com.google.android.material.internal.a_2.T(vs.c1_2.a, null, null, new app.auth.AuthUiState(this, null), 3);
        return Unit.INSTANCE;
    }
}
