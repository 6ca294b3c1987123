/*
 * Handles a throwable raised by an interceptor flow. When it is a CacheMissException, its message
 * goes to the interceptor's logger, and in every case the same throwable is thrown again so the
 * error still reaches later collectors. invoke builds a fresh instance for each call, stores the
 * throwable in it and runs invokeSuspend at once, which never suspends.
 */
package cache;

import coroutines.Continuation;
import errors.CacheMissException;
import functions.Function3;
import internal.DebugMetadata;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;

@DebugMetadata(c = "com.apollographql.apollo3.cache.normalized.CacheMissLoggingInterceptor$intercept$2", f = "CacheMissLoggingInterceptor.kt", l = {}, m = "invokeSuspend")
public final class CacheErrorRethrowCoroutine extends SuspendLambda implements Function3 {
    // The throwable handed to invoke. invokeSuspend reads it, so invoke must set it first.
    public Throwable exception;
    public final CacheMissLoggingInterceptor interceptor;

    public CacheErrorRethrowCoroutine(CacheMissLoggingInterceptor cacheMissLoggingInterceptor, Continuation<? super CacheErrorRethrowCoroutine> continuation) {
        super(3, continuation);
        this.interceptor = cacheMissLoggingInterceptor;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // A new instance for each call keeps separate error callbacks from sharing the exception
        // field.
        CacheErrorRethrowCoroutine cacheErrorRethrowCoroutine = new CacheErrorRethrowCoroutine(this.interceptor, (Continuation) continuation);
        cacheErrorRethrowCoroutine.exception = (Throwable) th;
        return cacheErrorRethrowCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        Throwable th = this.exception;
        if (th instanceof CacheMissException) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            this.interceptor.logger.invoke(String.valueOf(th.getMessage()));
        }
        // The throw happens whatever the type, so other errors pass through unlogged and the
        // method never returns normally.
        throw sneakyThrow(th);
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
