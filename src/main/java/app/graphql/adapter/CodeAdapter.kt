package app.graphql.adapter

import app.graphql2.ChangeLockColorCodeMutation
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

public object CodeAdapter : b_2<ChangeLockColorCodeMutation> {


    override fun a(reader: f_2, customScalarAdapters: r_2): ChangeLockColorCodeMutation {
        TODO("Not yet implemented")
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: ChangeLockColorCodeMutation) {

    }

    /**
     * Writes only the "code" name and value.code, so the caller must already have opened the
     * enclosing object.
     */
    public fun writeCode(writer: g_2, customScalarAdapters: r_2, value: ChangeLockColorCodeMutation) {
        writer.name("code")
        d_2.a.b(writer, customScalarAdapters, value.code)
    }
}
