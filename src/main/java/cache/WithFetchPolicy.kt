package cache

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/** Sets the like-named Apollo fetch policy on the call. */
fun <D : Operation.Data> ApolloCall<D>.withFetchPolicy(fetchPolicy: FetchPolicy): ApolloCall<D> =
    fetchPolicy(com.apollographql.apollo3.cache.normalized.FetchPolicy.valueOf(fetchPolicy.name))
