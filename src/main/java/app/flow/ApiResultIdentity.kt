/*
 * Returns each Apollo operation data object unchanged, for use as a transform function.
 */
package app.flow

import com.apollographql.apollo3.api.Operation

object ApiResultIdentity : (Operation.Data) -> Operation.Data {
    override fun invoke(it: Operation.Data): Operation.Data = it
}
