/*
 * Describes a parameterless GraphQL mutation for Apollo. rootField and adapter tell the runtime
 * which response fields to read and how to parse them into Data2, while document and name supply
 * the operation text sent to the server.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.BackupLoginInitSelections
import app.graphql.adapter.BackupLoginInitAdapter
import app.api.MutationType
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class BackupLoginInitMutation : Mutation<BackupLoginInitMutation.Data2> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(BackupLoginInitSelections.backupLoginInitFields).build()

    override fun adapter(): ObjectAdapter<Data2> = ObjectAdapter(BackupLoginInitAdapter, false)

    override fun id(): String = "192444dccc6ccd44c46a66b14997ba61761bf915b0a9f2dc44c98429bd02e434"

    override fun document(): String = "mutation BackupLoginInit { backupLoginInit { success } }"

    /**
     * The operation declares no variables, so nothing is written to the JSON writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no-op
    }

    /**
     * The class holds no state, so any two instances are interchangeable; hashCode returns the
     * class hash, so equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == BackupLoginInitMutation::class.java

    override fun hashCode(): Int = BackupLoginInitMutation::class.hashCode()

    override fun name(): String = "BackupLoginInit"

    data class Data2(val backupLoginInit: BackupLoginInitData) : Mutation.Data {
        override fun toString(): String =
            "Data(backupLoginInit=$backupLoginInit)"

        data class BackupLoginInitData(val success: Boolean) {
            override fun toString(): String =
                "BackupLoginInit(success=$success)"
        }
    }
}
