package app.graphql.adapter

import app.api.AWSDateTimeScalar
import app.graphql2.CombinationLockQuery
import java.time.ZonedDateTime

/**
 * Adapter for Query CombinationLock
 */
object CombinationLockAdapter : sg.b_2<CombinationLockQuery.Data2> {
    /**
     * The branch index in a() is the position of the name in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("combinationLock")

    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): CombinationLockQuery.Data2 {
        var combinationLock: CombinationLockQuery.Data2.CombinationLock? = null

        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                // combinationLock may be absent. The result then keeps null instead of throwing,
                // unlike the required fields inside it.
                0 -> combinationLock = sg.d_2.a(sg.f0_2(CombinationLockDataAdapter, false)).a(reader, customScalarAdapters)
                else -> return CombinationLockQuery.Data2(
                    combinationLock = combinationLock
                )
            }
        }
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: CombinationLockQuery.Data2) {
        writer.name("combinationLock")
        sg.d_2.a(sg.f0_2(CombinationLockDataAdapter, false)).b(writer, customScalarAdapters, value.combinationLock)
    }

    object CombinationLockDataAdapter : sg.b_2<CombinationLockQuery.Data2.CombinationLock> {
        /**
         * Order __typename, combination, updated matches branch indices 0, 1 and 2.
         */
        val FIELD_NAMES = listOf("__typename", "combination", "updated")

        override fun a(
            reader: wg.f_2,
            customScalarAdapters: sg.r_2
        ): CombinationLockQuery.Data2.CombinationLock {
            // All three fields are required. A missing one makes its !! throw once the loop ends.
            var typename: String? = null
            var combination: String? = null
            var updated: ZonedDateTime? = null

            while (true) {
                when (reader.W0(FIELD_NAMES)) {
                    0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)
                    1 -> combination = sg.d_2.a.a(reader, customScalarAdapters)
                    // updated goes through customScalarAdapters.e with AWSDateTimeScalar.type in
                    // both a() and b(), so reading and writing stay in step.
                    2 -> updated =
                        customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters)
                    else -> return CombinationLockQuery.Data2.CombinationLock(
                        typename = typename!!,
                        combination = combination!!,
                        updated = updated!!
                    )
                }
            }
        }

        override fun b(
            writer: wg.g_2,
            customScalarAdapters: sg.r_2,
            value: CombinationLockQuery.Data2.CombinationLock
        ) {
            writer.name("__typename")
            sg.d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("combination")
            sg.d_2.a.b(writer, customScalarAdapters, value.combination)

            writer.name("updated")
            customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.updated)
        }
    }
}
