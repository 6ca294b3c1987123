/*
 * Writes a ChangeLockColorCodeMutation's code into Apollo's streaming JSON as a "code" field.
 * writeCode is the member that produces output: it emits the name first, then the string value
 * through StringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ChangeLockColorCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CodeAdapter : Adapter<ChangeLockColorCodeMutation> {


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeLockColorCodeMutation {
        TODO("Not yet implemented")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeLockColorCodeMutation) {

    }

    /**
     * The caller must already have opened the enclosing JSON object. value.code is passed to
     * StringAdapter, so it is typed as a non-null String.
     */
    public fun writeCode(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeLockColorCodeMutation) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
