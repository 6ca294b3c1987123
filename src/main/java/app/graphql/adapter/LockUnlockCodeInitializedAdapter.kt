package app.graphql.adapter

object LockUnlockCodeInitializedAdapter : sg.b_2<app.graphql2.InitializeLockUnlockCodeMutation.Data> {

    object LockUnlockCodeDataAdapter : sg.b_2<app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized> {

        override fun a(
            reader: wg.f_2,
            customScalarAdapters: sg.r_2
        ): app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized {
            var success: Boolean? = null
            // A repeated match overwrites success; only the last value read is kept.
            while (reader.W0(LockUnlockCodeDataAdapter.fieldNames) == 0) {
                success = sg.d_2.f.a(reader, customScalarAdapters)
            }
            // Throws NullPointerException if the loop body never ran; there is no default value.
            return app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized(success!!)
        }

        override fun b(
            writer: wg.g_2,
            customScalarAdapters: sg.r_2,
            value: app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized
        ) {
            writer.name("success")
            sg.d_2.f.b(writer, customScalarAdapters, value.success)
        }

        val fieldNames = listOf("success")
    }

    override fun a(
        reader: wg.f_2,
        customScalarAdapters: sg.r_2
    ): app.graphql2.InitializeLockUnlockCodeMutation.Data {
        var lockUnlockCodeInitialized: app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized? = null
        while (reader.W0(fieldNames) == 0) {
            // Read through sg.f0_2; a later match replaces an earlier one.
            lockUnlockCodeInitialized = sg.f0_2(LockUnlockCodeDataAdapter, false).a(reader, customScalarAdapters)
        }
        // Fails unless the loop assigned lockUnlockCodeInitialized at least once.
        return app.graphql2.InitializeLockUnlockCodeMutation.Data(lockUnlockCodeInitialized!!)
    }

    override fun b(
        writer: wg.g_2,
        customScalarAdapters: sg.r_2,
        value: app.graphql2.InitializeLockUnlockCodeMutation.Data
    ) {
        writer.name("lockUnlockCodeInitialized")
        // The key name written here must equal the fieldNames entry for reads to match writes.
        sg.f0_2(LockUnlockCodeDataAdapter, false).b(writer, customScalarAdapters, value.lockUnlockCodeInitialized)
    }

    val fieldNames = listOf("lockUnlockCodeInitialized")
}
