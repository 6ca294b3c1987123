/*
 * Reads and writes the data of the CombinationLock query, whose combinationLock field may be null.
 * CombinationLockAdapter handles the outer key and passes the nested object to
 * CombinationLockDataAdapter through NullableAdapter and ObjectAdapter. The inner adapter reads
 * the type name, the combination string and the update time; the update time goes through the
 * custom scalar adapter for AWSDateTimeScalar.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.graphql2.CombinationLockQuery
import java.time.ZonedDateTime

/**
 * Adapter for Query CombinationLock
 */
object CombinationLockAdapter : Adapter<CombinationLockQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("combinationLock")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): CombinationLockQuery.Data {
        var combinationLock: CombinationLockQuery.Data.CombinationLock? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAdapter lets a JSON null give a null lock. A response without the key
                // also gives null, since no !! is applied to combinationLock.
                0 -> combinationLock = NullableAdapter(ObjectAdapter(CombinationLockDataAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return CombinationLockQuery.Data(
                    combinationLock = combinationLock
                )
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CombinationLockQuery.Data) {
        writer.name("combinationLock")
        NullableAdapter(ObjectAdapter(CombinationLockDataAdapter, false)).toJson(writer, customScalarAdapters, value.combinationLock)
    }

    object CombinationLockDataAdapter : Adapter<CombinationLockQuery.Data.CombinationLock> {
        /**
         * Index 0 is __typename, 1 is combination and 2 is updated, matching the when cases below.
         */
        val FIELD_NAMES = listOf("__typename", "combination", "updated")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CombinationLockQuery.Data.CombinationLock {
            var typename: String? = null
            var combination: String? = null
            var updated: ZonedDateTime? = null

            // All three fields are required. A missing one, such as updated, throws
            // NullPointerException through !! when the loop ends.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> combination = StringAdapter.fromJson(reader, customScalarAdapters)
                    // updated is parsed into a ZonedDateTime by the adapter registered in
                    // customScalarAdapters for AWSDateTimeScalar.type. toJson writes it back
                    // through the same lookup.
                    2 -> updated =
                        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    else -> return CombinationLockQuery.Data.CombinationLock(
                        __typename = typename!!,
                        combination = combination!!,
                        updated = updated!!
                    )
                }
            }
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CombinationLockQuery.Data.CombinationLock
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("combination")
            StringAdapter.toJson(writer, customScalarAdapters, value.combination)

            writer.name("updated")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.updated)
        }
    }
}
