package imageloader;

import kotlin.coroutines.Continuation;

public interface Fetcher {

    /**
     * Returns either the result or the coroutine suspension marker, following the usual
     * suspend-style convention.
     */
    Object fetch(Continuation<? super FetchResult> continuation);

    interface FetcherFactory {
        /** Creates a loader for the given source and options. */
        LoadDataCoroutine create(dg.l_2 source, ig.l_2 options);
    }
}
