/*
 * Runs one of many small deferred actions chosen by an integer kind. It casts the stored target to
 * the type that kind expects, so a mismatched target throws ClassCastException. Kind 7 reads the n
 * flag that ActivityRunnable kind 10 sets on the same entry type. Larger branches enable a locale
 * service component after handing locales to the system locale service when none are found, replay
 * a pending hover-exit event, and build emoji font metadata while reporting the outcome under the
 * loader's lock.
 */
package androidx.activity

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.view.MotionEvent
import androidx.appcompat.app.g_2
import androidx.appcompat.widget.i1_2
import androidx.camera.core.impl.m0_2
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.androidbrowserhelper.trusted.LauncherActivity
import app.util.callbacks.k1_2
import g0.i0_2
import java.lang.ref.WeakReference
import n8.h_2

/**
 * Any kind without its own branch casts the target to lo.c_2 and calls b(false).
 */
class MiscRunnable(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val runnableHolder = target as ComponentActivity.f_2
                // The stored runnable is cleared after it runs, so running this action again does
                // nothing unless b is set anew.
                runnableHolder.b?.run()
                runnableHolder.b = null
            }
            1 -> {
                val context = target as Context
                // The component check runs only on API 33 and above, but g_2.f is set to true on
                // every level.
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val state = context.packageManager.getComponentEnabledSetting(componentName)
                    // The block ends by enabling the component with state 1, so once that
                    // succeeds, later runs skip it.
                    if (state != 1) {
                        val localeList: z4.k_2
                        // When z4.a_2.b() is true, the locale service comes from the first
                        // delegate whose weak reference is live and whose context is non-null.
                        // Cleared references and delegates without a context are skipped, and when
                        // none is found the fallback z4.k_2.b is used.
                        if (z4.a_2.b()) {
                            var localeManager: Any? = null
                            val iterator = g_2.g.a_2()
                            while (iterator.hasNext()) {
                                val delegate = (iterator.next() as WeakReference<*>).get() as g_2? ?: continue
                                val delegateContext = delegate.f()
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            localeList = if (localeManager != null) {
                                z4.k_2(z4.n_2(g_2.b_2.a(localeManager)))
                            } else {
                                z4.k_2.b
                            }
                        } else {
                            localeList = g_2.c ?: z4.k_2.b
                        }
                        // Locales from d0_2.b are handed to the locale service only when the list
                        // found above is empty.
                        if (localeList.a.isEmpty()) {
                            val locales = androidx.appcompat.app.d0_2.b(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                g_2.b_2.b(systemService, g_2.a_2.a(locales))
                            }
                        }
                        context.packageManager.setComponentEnabledSetting(componentName, 1, 1)
                    }
                }
                g_2.f = true
            }
            2 -> (target as i1_2).c(false)
            3 -> y.g_2.a((target as y.b0_2.a_2).b)
            4 -> {
                val owner = target as i0_2
                owner.d = null
                owner.c()
            }
            5 -> (target as k1_2).c()
            6 -> (target as x3.b_2.a_2).b(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            7 -> {
                val entry = target as o0.u_2
                if (!entry.n) {
                    entry.d()
                }
            }
            8 -> (target as m0_2).b()
            9 -> {
                val context = target as AndroidComposeView
                context.P0 = false
                // P0 is cleared first; a null J0 throws NullPointerException, and an event other
                // than ACTION_HOVER_EXIT makes check throw IllegalStateException.
                val motionEvent = context.J0!!
                check(motionEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                context.L(motionEvent)
            }
            10 -> {
                val loader = target as androidx.emoji2.text.m_2.b_2
                // The lock d is held only to check h and to deliver results, so fetching and
                // building run outside it; a null h means nothing is loaded.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val font = loader.d()
                    val resultCode = font.e
                    if (resultCode == 2) {
                        synchronized(loader.d) { }
                    }
                    // Any non-zero result code becomes a RuntimeException that the catch below
                    // reports through h.a.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // Each labelled a call is matched by a b call in a finally, so the calls stay
                    // balanced even when building throws.
                    val metadataRepo = try {
                        z4.p_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = u4.e_2.a.b(loader.a, arrayOf(font), 0)
                        val buffer = u4.m_2.e(loader.a, font.a)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            z4.p_2.a_2.a("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(buffer))
                        } finally {
                            z4.p_2.a_2.b()
                        }
                    } finally {
                        z4.p_2.a_2.b()
                    }
                    // h is re-read under the lock with a null-safe call, so a result for a cleared
                    // h is dropped; b() follows on success and failure alike.
                    synchronized(loader.d) {
                        loader.h?.b(metadataRepo)
                    }
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(e)
                    }
                    loader.b()
                }
            }
            11 -> {
                val collector = target as n6.t_2
                val event = collector.m0()
                collector.r0(event, 1028, n6.p_2(event, 2))
                collector.f.d()
            }
            12 -> (target as t6.q_2).x()
            13 -> {
                i_2.d(target)
                throw NullPointerException()
            }
            14 -> {
                val tracker = target as h_2
                // Resetting g and calling i.d() both happen while m is held.
                synchronized(tracker.m) {
                    tracker.g = false
                    tracker.i.d()
                }
            }
            15 -> {
                target as n8.k_2
                throw NullPointerException()
            }
            16 -> androidx.work.impl.background.systemalarm.c_2.b(
                target as androidx.work.impl.background.systemalarm.c_2
            )
            18 -> {
                val presenter = (target as MaterialTimePicker).y
                // Any presenter y that is not an l_2, including null, is ignored.
                if (presenter is com.google.android.material.timepicker.l_2) {
                    presenter.a()
                }
            }
            19 -> (target as LauncherActivity).b = true
            else -> (target as lo.c_2).b(false)
        }
    }
}
