/*
 * Suspend lambda of two arguments that navigates the captured NavController to the auth landing
 * destination with four captured strings. create copies the captured values into a fresh instance
 * bound to a new continuation, invoke chains create and invokeSuspend, and invokeSuspend finishes
 * in one step without suspending.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "co.velratix.rider.auth.AuthNavGraphKt$auth$1$5$1", f = "AuthNavGraph.kt", l = {}, m = "invokeSuspend")
public final class AuthNavigationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navController;
    public final String username;
    public final String password;
    public final String countryCode;
    public final String phoneNumber;

    // The arity 2 given to the superclass matches the two parameters of invoke, the scope and the
    // continuation.
    public AuthNavigationLambda(androidx.navigation.NavController e_2Var, String str, String str2, String str3, String str4, Continuation<? super AuthNavigationLambda> continuation) {
        super(2, (Continuation) continuation);
        this.navController = e_2Var;
        this.username = str;
        this.password = str2;
        this.countryCode = str3;
        this.phoneNumber = str4;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AuthNavigationLambda(this.navController, this.username, this.password, this.countryCode, this.phoneNumber, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AuthNavigationLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; a success value is ignored because this
        // lambda has no earlier suspension point to resume from.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.countryCode;
        String str2 = this.phoneNumber;
        // The strings go out in the order username, password, countryCode, phoneNumber; swapping
        // fields here would swap them at the destination.
        AuthNavigationKt.navigateToAuthLanding(this.navController, this.username, this.password, str, str2);
        return Unit.INSTANCE;
    }
}
