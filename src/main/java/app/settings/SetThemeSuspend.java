/*
 * Coroutine body that saves the chosen ThemeMode in the preferences entry appTheme as the mode's
 * key string. create places the MutablePreferences handed to invoke into L$0 of a fresh instance
 * that carries the captured theme. invokeSuspend overwrites the entry once and returns Unit.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "co.velratix.rider.settings.DanceLocalSettings$setTheme$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetThemeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeMode $theme;
    public Object L$0;

    public SetThemeSuspend(ThemeMode themeMode, Continuation<? super SetThemeSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$theme = themeMode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetThemeSuspend instance = new SetThemeSuspend(this.$theme, (Continuation) continuation);
        instance.L$0 = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetThemeSuspend) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // MODE_SYSTEM_DEFAULT is saved as system_default and MODE_DARK as dark. A reader must map
        // these strings back, because the enum name is not what gets stored.
        $this$edit.set(PreferencesKeys.stringKey("appTheme"), this.$theme.getKey());
        return Unit.INSTANCE;
    }
}
