/*
 * Inspects each response passing through the cache-miss logging interceptor. When the converted
 * cache response carries an exception with a non-null message, that message goes to the
 * interceptor's logger. invoke goes through create, which makes a fresh instance holding the
 * response, and then runs invokeSuspend at once without suspending. The response itself is left
 * unchanged and Unit is returned.
 */
package cache;

import api.InterceptorResponse;
import coroutines.Continuation;
import functions.Function2;
import internal.DebugMetadata;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;

@DebugMetadata(c = "com.apollographql.apollo3.cache.normalized.CacheMissLoggingInterceptor$intercept$1", f = "CacheMissLoggingInterceptor.kt", l = {}, m = "invokeSuspend")
public final class CacheMissLogCoroutine extends SuspendLambda implements Function2 {
    // Set by create; invokeSuspend casts it to InterceptorResponse.
    public Object response;
    public final CacheMissLoggingInterceptor interceptor;

    public CacheMissLogCoroutine(CacheMissLoggingInterceptor cacheMissLoggingInterceptor, Continuation<? super CacheMissLogCoroutine> continuation) {
        super(2, continuation);
        this.interceptor = cacheMissLoggingInterceptor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CacheMissLogCoroutine cacheMissLogCoroutine = new CacheMissLogCoroutine(this.interceptor, (Continuation) continuation);
        cacheMissLogCoroutine.response = obj;
        return (Continuation<Unit>) (Continuation) cacheMissLogCoroutine;
    }

    @Override
    public final Object invoke(Object interceptorResponse, Object continuation) {
        return ((CacheMissLogCoroutine) (Object) create(interceptorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        // A null result here, like a null exception or a null message below, skips logging
        // altogether.
        CacheResponse cacheResponse = ResponseConversions.toCacheResponse((InterceptorResponse) this.response);
        if (cacheResponse != null && (th = cacheResponse.exception) != null) {
            String message = th.getMessage();
            if (message != null) {
                this.interceptor.logger.invoke(message);
            }
        }
        // Unit is returned whether or not anything was logged, so a logged miss never stops the
        // flow.
        return Unit.INSTANCE;
    }
}
