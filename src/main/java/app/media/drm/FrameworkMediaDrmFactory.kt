/*
 * Creates a p6.q_2 for a requested DRM scheme UUID. If that throws UnsupportedSchemeException or
 * any other Exception, it logs the UUID under the "FrameworkMediaDrm" tag and returns a p6.l_2, so
 * no Exception escapes to the caller. The companion holds static helpers that share no state with
 * the factory or with each other.
 */
package app.media.drm

import android.media.UnsupportedSchemeException
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Intrinsics

class FrameworkMediaDrmFactory : p6.n_2.c_2 {
    public override fun a(uuid: UUID): p6.n_2 {
        try {
            return p6.q_2(uuid)
        } catch (e: UnsupportedSchemeException) {
            g6.n_2.c(
                "FrameworkMediaDrm",
                "Failed to instantiate a FrameworkMediaDrm for uuid: "
                        + uuid
                        + "."
            )
            return p6.l_2()
        } catch (e: Exception) {
            g6.n_2.c(
                "FrameworkMediaDrm",
                "Failed to instantiate a FrameworkMediaDrm for uuid: "
                        + uuid
                        + "."
            )
            return p6.l_2()
        }
    }

    companion object {
        @JvmStatic
        fun readString(reader: wg.f_2, readerName: String, adapters: sg.r_2, adaptersName: String): String {
            Intrinsics.checkNotNullParameter(reader, readerName)
            Intrinsics.checkNotNullParameter(adapters, adaptersName)
            // Both parameter checks run before the read, so a null argument fails with the given
            // name. A null string from nextString fails the !! assertion.
            return reader.nextString()!!
        }

        @JvmStatic
        fun addEntry(
            names: ArrayList<Any?>,
            name: String,
            key: Int,
            groups: HashMap<Any?, Any?>,
            group: ArrayList<Any?>,
            capacity: Int,
        ): ArrayList<Any?> {
            names.add(name)
            groups.put(key, group)
            // names and groups are changed in place, and the list returned is new and empty, with
            // the given capacity.
            return ArrayList(capacity)
        }

        @JvmStatic
        fun throwNull() {
            throw NullPointerException()
        }

        @JvmStatic
        fun applyComposerSteps(composer: u1.i_2) {
            composer.H()
            composer.I()
            composer.H()
            composer.H()
        }
    }
}
