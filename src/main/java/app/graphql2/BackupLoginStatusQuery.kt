/*
 * Describes a parameterless GraphQL query that reads whether the backup login's email is verified.
 * The library sends document() or the id() hash and writes no variables. The response decodes
 * through BackupLoginStatusAdapter into BackupLoginStatusData, whose single nested object carries
 * the flag. Because the query holds no state, equality and hashing depend only on the class.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql2.BackupLoginStatusQuery.BackupLoginStatusData
import app.graphql2.BackupLoginStatusQuery.BackupLoginStatusData.BackupLoginStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class BackupLoginStatusQuery : Query<BackupLoginStatusData> {
    override fun id(): String {
        return "1f0dbb50a1ac37f9e42c3cd375da76eb5da67c01c9a9d1d639fc0743a23fca6a"
    }

    override fun document(): String {
        return "query BackupLoginStatus { backupLoginStatus { emailVerified } }"
    }

    override fun name(): String {
        return "BackupLoginStatus"
    }

    /**
     * There are no variables, so nothing is written to the JSON writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun adapter(): ObjectAdapter<BackupLoginStatusData> = ObjectAdapter(app.graphql.adapter.BackupLoginStatusAdapter, false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = app.api.Query.descriptor
        )
            .selections(app.graphql.BackupLoginStatusSelections.backupLoginStatusFields)
            .build()
    }

    /**
     * Any two instances compare equal because there are no fields; a null or different-class
     * argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        return other?.javaClass == this::class.java
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class BackupLoginStatusData(
      val backupLoginStatus: BackupLoginStatus
    ) : Query.Data {
    // Printed under the generic "Data" name
    override fun toString(): String = "Data(backupLoginStatus=$backupLoginStatus)"

    data class BackupLoginStatus(
      val emailVerified: Boolean
    )
  }
}
