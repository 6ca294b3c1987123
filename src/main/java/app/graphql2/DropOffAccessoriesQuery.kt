/*
 * Declares a query with no arguments that fetches the drop-off accessory list and the combination
 * lock in one request. DropoffAccessoriesDataAdapter reads the reply into Data, and rootField()
 * exposes the matching selection for the cache.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.QueryType
import app.graphql.DropoffAccessoriesSelections
import app.graphql.adapter.DropoffAccessoriesDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DropOffAccessoriesQuery : Query<DropOffAccessoriesQuery.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(DropoffAccessoriesSelections.combinationLockFields).build()

    override fun adapter(): Adapter<Data> = DropoffAccessoriesDataAdapter.obj()

    override fun id(): String {
        return "af51573a78644233d65d070e75a2a8f0e141e9b49ab8cf6a6b802c47c55f7ad6"
    }

    override fun document(): String =
        "query DropOffAccessories { dropoffAccessories { key label } combinationLock { combination } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    override fun name(): String = "DropOffAccessories"

    /**
     * The class holds no state, so any two instances are treated as equal. equals() compares the
     * exact runtime class and hashCode() hashes that class, so equal instances hash alike, as the
     * equals/hashCode contract requires.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == this::class.java
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Both fields are nullable. A null list means the field itself came back null, which is
     * distinct from an empty list of accessories.
     */
    data class Data(
        val dropoffAccessories: List<DropoffAccessory>?,
        val combinationLock: CombinationLock?
    ) : Query.Data {
        data class DropoffAccessory(val key: String, val label: String)

        data class CombinationLock(val combination: String)
    }
}
