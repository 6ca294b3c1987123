package app.graphql2

import app.graphql.BackupLoginInitSelections
import app.graphql.adapter.BackupLoginInitAdapter
import app.api.MutationType
import sg.d0_2
import sg.f0_2
import sg.j_2
import sg.r_2
import json.writer.g_2

class BackupLoginInitMutation : d0_2<BackupLoginInitMutation.Data2> {
    override fun a(): j_2 = j_2.a_2("data", MutationType.type).b(BackupLoginInitSelections.backupLoginInitFields).a()

    override fun b(): f0_2<Data2> = f0_2(BackupLoginInitAdapter, false)

    override fun c(): String = "192444dccc6ccd44c46a66b14997ba61761bf915b0a9f2dc44c98429bd02e434"

    override fun d(): String = "mutation BackupLoginInit { backupLoginInit { success } }"

    /**
     * The operation declares no variables, so there is nothing to write.
     */
    override fun e(writer: g_2, customScalarAdapters: r_2) {
        // no-op
    }

    /**
     * The class has no state, so any two instances are equal. hashCode uses the class's hash so
     * that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == BackupLoginInitMutation::class.java

    override fun hashCode(): Int = BackupLoginInitMutation::class.hashCode()

    override fun name(): String = "BackupLoginInit"

    data class Data2(val backupLoginInit: BackupLoginInitData) : d0_2.a_2 {
        override fun toString(): String =
            "Data(backupLoginInit=$backupLoginInit)"

        data class BackupLoginInitData(val success: Boolean) {
            override fun toString(): String =
                "BackupLoginInit(success=$success)"
        }
    }
}
