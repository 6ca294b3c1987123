package app.graphql.adapter

import app.adapter.EnumAdapter1
import app.api.DanceArea
import app.graphql2.AccountQuery

/**
 * Adapter for Query Account
 */
object AccountAdapter : sg.b_2<AccountQuery.Data2> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): AccountQuery.Data2 {
        var account: AccountQuery.Data2.Account2? = null

        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> account = sg.f0_2(AccountDataAdapter, false).a(reader, customScalarAdapters)
                else -> return AccountQuery.Data2(
                    account = account!!
                )
            }
        }
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: AccountQuery.Data2) {
        writer.name("account")
        sg.f0_2(AccountDataAdapter, false).b(writer, customScalarAdapters, value.account)
    }

    object AccountDataAdapter : sg.b_2<AccountQuery.Data2.Account2> {
        /**
         * Branches 0 to 8 in a() follow this exact order. Inserting a name means renumbering every
         * later branch, or values land in the wrong fields.
         */
        val FIELD_NAMES = listOf("__typename", "address", "email", "firstname", "id", "lastname", "phone", "danceArea", "termsURL")

        /**
         * All nine fields are required. The first missing one makes its !! throw when the loop
         * ends, and nothing partial is returned.
         */
        override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): AccountQuery.Data2.Account2 {
            var typename: String? = null
            var address: String? = null
            var email: String? = null
            var firstname: String? = null
            var id: String? = null
            var lastname: String? = null
            var phone: String? = null
            var danceArea: DanceArea? = null
            var termsURL: String? = null

            while (true) {
                when (reader.W0(FIELD_NAMES)) {
                    0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)
                    1 -> address = sg.d_2.a.a(reader, customScalarAdapters)
                    2 -> email = sg.d_2.a.a(reader, customScalarAdapters)
                    3 -> firstname = sg.d_2.a.a(reader, customScalarAdapters)
                    4 -> id = sg.d_2.a.a(reader, customScalarAdapters)
                    5 -> lastname = sg.d_2.a.a(reader, customScalarAdapters)
                    6 -> phone = sg.d_2.a.a(reader, customScalarAdapters)
                    // danceArea goes through EnumAdapter1 both when reading and when writing, so
                    // the two stay in step.
                    7 -> danceArea = EnumAdapter1.fromJson(reader, customScalarAdapters)
                    8 -> termsURL = sg.d_2.a.a(reader, customScalarAdapters)
                    else -> return AccountQuery.Data2.Account2(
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
         * Fields are written in the same order as FIELD_NAMES, with __typename first.
         */
        override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: AccountQuery.Data2.Account2) {
            writer.name("__typename")
            sg.d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("address")
            sg.d_2.a.b(writer, customScalarAdapters, value.address)

            writer.name("email")
            sg.d_2.a.b(writer, customScalarAdapters, value.email)

            writer.name("firstname")
            sg.d_2.a.b(writer, customScalarAdapters, value.firstname)

            writer.name("id")
            sg.d_2.a.b(writer, customScalarAdapters, value.id)

            writer.name("lastname")
            sg.d_2.a.b(writer, customScalarAdapters, value.lastname)

            writer.name("phone")
            sg.d_2.a.b(writer, customScalarAdapters, value.phone)

            writer.name("danceArea")
            EnumAdapter1.toJson(writer, customScalarAdapters, value.danceArea)

            writer.name("termsURL")
            sg.d_2.a.b(writer, customScalarAdapters, value.termsURL)
        }
    }
}
