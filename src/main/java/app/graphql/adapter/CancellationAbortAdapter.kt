package app.graphql.adapter

object CancellationAbortAdapter : sg.b_2<app.graphql2.CancellationAbortMutation.Data> {

    object CancellationAbortDataAdapter : sg.b_2<app.graphql2.CancellationAbortMutation.Data.CancellationAbort> {

        override fun a(
            reader: wg.f_2,
            customScalarAdapters: sg.r_2
        ): app.graphql2.CancellationAbortMutation.Data.CancellationAbort {
            var success: Boolean? = null
            // Each pass overwrites success, so a repeated field keeps only its last value.
            while (reader.W0(CancellationAbortDataAdapter.fieldNames) == 0) {
                success = sg.d_2.f.a(reader, customScalarAdapters)
            }
            // Throws NullPointerException if the loop body never ran; no default is substituted.
            return app.graphql2.CancellationAbortMutation.Data.CancellationAbort(success!!)
        }

        override fun b(
            writer: wg.g_2,
            customScalarAdapters: sg.r_2,
            value: app.graphql2.CancellationAbortMutation.Data.CancellationAbort
        ) {
            writer.name("success")
            sg.d_2.f.b(writer, customScalarAdapters, value.success)
        }

        val fieldNames = listOf("success")
    }

    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): app.graphql2.CancellationAbortMutation.Data {
        var cancellationAbort: app.graphql2.CancellationAbortMutation.Data.CancellationAbort? = null
        while (reader.W0(fieldNames) == 0) {
            // Nested object is read through sg.f0_2 with the same last-one-wins overwrite.
            cancellationAbort = sg.f0_2(CancellationAbortDataAdapter, false).a(reader, customScalarAdapters)
        }
        // Same assertion: the loop must have assigned cancellationAbort at least once.
        return app.graphql2.CancellationAbortMutation.Data(cancellationAbort!!)
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: app.graphql2.CancellationAbortMutation.Data) {
        writer.name("cancellationAbort")
        // The key written here must match the fieldNames entry so that written output reads back.
        sg.f0_2(CancellationAbortDataAdapter, false).b(writer, customScalarAdapters, value.cancellationAbort)
    }

    val fieldNames = listOf("cancellationAbort")
}
