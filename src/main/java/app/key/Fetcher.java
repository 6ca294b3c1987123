/*
 * Contract for fetchers: a Factory builds one fetcher per model and options, and fetch suspends
 * until it yields a FetchResult.
 */
package app.key;

import coil.fetch.FetchResult;
import kotlin.coroutines.Continuation;

public interface Fetcher {

    public interface Factory<T> {
        Fetcher create(Object obj, coil.request.Options options);
    }

    Object fetch(Continuation<? super FetchResult> continuation);
}
