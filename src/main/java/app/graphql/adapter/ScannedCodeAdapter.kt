package app.graphql.adapter

import app.graphql2.TelriMexMutation

/**
 * Writes the variables of [TelriMexMutation] as JSON
 */
object ScannedCodeAdapter : sg.b_2<TelriMexMutation> {

    /**
     * These variables are only ever written; reading always throws.
     */
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): TelriMexMutation {
        throw Exception("Not suitable for JSON reading")
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: TelriMexMutation) {
        writer.name("scannedCode")
        sg.d_2.a.b(writer, customScalarAdapters, value.scannedCode)

        val scannedBatteryCode = value.scannedBatteryCode
        // scannedBatteryCode is written only when it is sg.j0_2.c_2. Otherwise the key is left out
        // of the JSON entirely.
        if(scannedBatteryCode is sg.j0_2.c_2) {
            writer.name("scannedBatteryCode")
            sg.d_2.b(sg.d_2.i).b(writer, customScalarAdapters, scannedBatteryCode)
        }
    }
}
