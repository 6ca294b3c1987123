package app.graphql.adapter

import app.graphql2.UpdateLocaleMutation

/**
 * Adapter for UpdateCustomerLocale mutation
 */
object UpdateCustomerLocaleAdapter : sg.b_2<UpdateLocaleMutation.UpdateLocaleData> {
    /**
     * The branch index in a() is the position of the name in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateCustomerLocale")

    /**
     * updateCustomerLocale is required. If the field is absent, !! throws NullPointerException
     * once the loop ends, and no result is returned.
     */
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): UpdateLocaleMutation.UpdateLocaleData {
        var updateCustomerLocale: Boolean? = null

        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> updateCustomerLocale = sg.d_2.f.a(reader, customScalarAdapters)
                else -> return UpdateLocaleMutation.UpdateLocaleData(
                    updateCustomerLocale = updateCustomerLocale!!
                )
            }
        }
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: UpdateLocaleMutation.UpdateLocaleData) {
        writer.name("updateCustomerLocale")
        sg.d_2.f.b(writer, customScalarAdapters, value.updateCustomerLocale)
    }
}
