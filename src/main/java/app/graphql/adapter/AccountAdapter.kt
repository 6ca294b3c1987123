/*
 * Reads and writes the data of the Account query, a single required account object with nine
 * fields. AccountAdapter handles the outer account key and wraps AccountDataAdapter in
 * ObjectAdapter, which opens and closes the nested JSON object. AccountDataAdapter matches each
 * key against FIELD_NAMES by index and stores the value. It builds the account once no listed key
 * remains. toJson writes the same keys in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.DanceAreaAdapter
import app.api.DanceArea
import app.graphql2.AccountQuery

/**
 * Adapter for Query Account
 */
object AccountAdapter : Adapter<AccountQuery.Data> {
    /**
     * account is the only expected key, so selectName gives 0 for it.
     */
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Data {
        var account: AccountQuery.Data.Account? = null

        // A response without account makes account!! throw NullPointerException when the loop
        // ends.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> account = ObjectAdapter(AccountDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> return AccountQuery.Data(
                    account = account!!
                )
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Data) {
        writer.name("account")
        ObjectAdapter(AccountDataAdapter, false).toJson(writer, customScalarAdapters, value.account)
    }

    object AccountDataAdapter : Adapter<AccountQuery.Data.Account> {
        /**
         * Each name's position is its case number in fromJson; for example, phone is index 6 and
         * danceArea is index 7. Adding or reordering a name means changing the when cases to
         * match.
         */
        val FIELD_NAMES = listOf("__typename", "address", "email", "firstname", "id", "lastname", "phone", "danceArea", "termsURL")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Data.Account {
            var typename: String? = null
            var address: String? = null
            var email: String? = null
            var firstname: String? = null
            var id: String? = null
            var lastname: String? = null
            var phone: String? = null
            var danceArea: DanceArea? = null
            var termsURL: String? = null

            // Every field is required: after the loop each value goes through !!, so a response
            // missing any one of them, such as email, throws NullPointerException. Keys may arrive
            // in any order. The constructor uses named arguments, so its order need not match
            // FIELD_NAMES.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> lastname = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                    // danceArea goes through DanceAreaAdapter both when reading and when writing, so
                    // the two stay in step.
                    7 -> danceArea = DanceAreaAdapter.fromJson(reader, customScalarAdapters)
                    8 -> termsURL = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return AccountQuery.Data.Account(
                        address = address!!,
                        danceArea = danceArea!!,
                        email = email!!,
                        firstname = firstname!!,
                        id = id!!,
                        lastname = lastname!!,
                        phone = phone!!,
                        termsURL = termsURL!!,
                        typename = typename!!
                    )
                }
            }
        }

        /**
         * Each value is written under the key fromJson reads for it, with __typename holding the
         * typename property, so the output can be read back by fromJson.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Data.Account) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)

            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("firstname")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("lastname")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

            writer.name("phone")
            StringAdapter.toJson(writer, customScalarAdapters, value.phone)

            writer.name("danceArea")
            DanceAreaAdapter.toJson(writer, customScalarAdapters, value.danceArea)

            writer.name("termsURL")
            StringAdapter.toJson(writer, customScalarAdapters, value.termsURL)
        }
    }
}
