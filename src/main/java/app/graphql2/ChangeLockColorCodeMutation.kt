/*
 * Describes a mutation that sends a lock code and reads back whether the server accepted it.
 * Apollo builds the request from name(), document() and id(), writes the code through
 * serializeVariables(), and turns the JSON reply into Data with adapter(). rootField() gives the
 * cache the same selection.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.LockUnlockCodeChangedSelections
import app.graphql.adapter.CodeAdapter
import app.graphql.adapter.LockUnlockCodeMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChangeLockColorCodeMutation(val code: String) : Mutation<ChangeLockColorCodeMutation.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(LockUnlockCodeChangedSelections.selections)
            .build()

    override fun adapter(): Adapter<Data> = LockUnlockCodeMutationAdapter.obj()

    /**
     * Apollo can send this fixed id in place of the document() text, so editing the document
     * without updating this value leaves the two out of step.
     */
    override fun id(): String = "44236e942496153be80c957550cf4b0e685cb4e6e678b82e20c5ddf923738b90"

    override fun document(): String =
        "mutation ChangeLockColorCode(\$code: String!) { lockUnlockCodeChanged(input: { code: \$code } ) { errorMessage success } }"

    /**
     * Writing is handed to CodeAdapter with this instance, and whatever it writes must use the
     * name code to match \$code in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        CodeAdapter.writeCode(writer, customScalarAdapters, this)

    override fun name(): String = "ChangeLockColorCode"

    data class Data(val lockUnlockCodeChanged: LockUnlockCodeChanged) : Mutation.Data {
        data class LockUnlockCodeChanged(val errorMessage: String?, val success: Boolean)
    }
}
