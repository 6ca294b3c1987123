/*
 * Holds a static default body: fetchCacheFirst casts the receiver to DeliveryDetailsUseCase and
 * returns whatever that type's own fetchCacheFirst returns for the given completion.
 */
package app.analytics3;

import app.apollo.usecase.DeliveryDetailsUseCase;
import app.flow.FetchPolicy;

import kotlin.coroutines.Continuation;

public interface CacheFirstRepository {
    final class DefaultImpls {
      /** Fetches the delivery details with the cache-first policy. */
      public static Object fetchCacheFirst(CacheFirstRepository $this, Continuation $completion) {
        return ((DeliveryDetailsUseCase) (Object) $this).fetchCacheFirst($completion);
      }
    }
}
