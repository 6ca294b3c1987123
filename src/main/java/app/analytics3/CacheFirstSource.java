/*
 * Holds a static default body: fetchCacheFirst casts the receiver to AccountDataUseCase and calls
 * fetchAccountData with FetchPolicy.CacheFirst and the given completion.
 */
package app.analytics3;

import app.apollo.usecase.AccountDataUseCase;
import app.flow.FetchPolicy;

import kotlin.coroutines.Continuation;

public interface CacheFirstSource {
    final class DefaultImpls {
      /** Fetches the account data with the cache-first policy. */
      public static Object fetchCacheFirst(CacheFirstSource $this, Continuation $completion) {
        return ((AccountDataUseCase) $this).fetchAccountData(FetchPolicy.CacheFirst, $completion);
      }
    }
}
