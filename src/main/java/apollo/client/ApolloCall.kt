package apollo.client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query

/** The call of [query] on [client], as the TelriMex use cases build it. */
fun <D : Query.Data> ApolloCall(client: ApolloClient, query: Query<D>): com.apollographql.apollo3.ApolloCall<D> =
    client.query(query)
