package app.graphql.adapter

import app.graphql2.LockConnectedMutation

/**
 * Adapter for LockConnected mutation
 */
object LockConnectedAdapter : sg.b_2<LockConnectedMutation.LockConnectedData> {
    /**
     * The branch index in a() is the position of the name in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("lockConnected")

    /**
     * lockConnected is required. If the field is absent, !! throws NullPointerException once the
     * loop ends.
     */
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): LockConnectedMutation.LockConnectedData {
        var lockConnected: Boolean? = null

        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> lockConnected = sg.d_2.f.a(reader, customScalarAdapters)
                else -> return LockConnectedMutation.LockConnectedData(
                    lockConnected = lockConnected!!
                )
            }
        }
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: LockConnectedMutation.LockConnectedData) {
        writer.name("lockConnected")
        sg.d_2.f.b(writer, customScalarAdapters, value.lockConnected)
    }
}
