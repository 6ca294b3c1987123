/*
 * Runs one of many small deferred actions chosen by an integer kind. It casts the stored target to
 * the type that kind expects, so a mismatched target throws ClassCastException. Larger branches
 * recreate an activity through a reflective relaunch on older platforms, recompute database-backed
 * live data in a loop guarded by atomic flags, and arm a delayed timer the first time a work
 * item's constraints are met.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.appcompat.widget.i1_2
import androidx.fragment.app.Fragment
import androidx.work.CoroutineWorker
import com.google.firebase.messaging.FirebaseMessaging
import app.util.callbacks.x0_2
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import n8.h_2
import app.callbacks.g2_2
import app.callbacks.h0_2

/**
 * The target is held strongly, so a posted instance keeps it reachable until it runs and is
 * dropped.
 */
class ActivityRunnable(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        // Any kind without its own branch, including negative values, casts the target to
        // FirebaseMessaging.
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> (target as i1_2).a()
            2 -> {
                val camera = target as x.q_2
                camera.i(camera.m.h)
            }
            3 -> (target as h0_2.d_2).c()
            4 -> {
                val session = target as g2_2
                session.q(session)
            }
            5 -> (target as androidx.camera.core.f_2).b()
            6 -> (target as x0_2).q()
            7 -> (target as en.a_2).cancel(true)
            8 -> {
                val state = target as o0.k_2
                state.j = true
                state.d()
            }
            9 -> (target as o0.u_2).c()
            10 -> {
                val entries = (target as o0.x_2).c
                // A null map is skipped; each entry gets n = true after c(), which makes
                // MiscRunnable kind 7 skip d() for it later.
                if (entries != null) {
                    for (value in entries.values) {
                        val entry = value as o0.u_2
                        h0.n_2.a()
                        entry.c()
                        entry.n = true
                    }
                }
            }
            11 -> (target as Function0<*>).invoke()
            12 -> {
                val activity = target as Activity
                if (activity.isFinishing) {
                    return
                }
                // recreateActivity returns true when it has issued the recreate itself, so this
                // plain recreate() is only the fallback.
                if (!recreateActivity(activity)) {
                    activity.recreate()
                }
            }
            13 -> (target as androidx.emoji2.text.m_2.b_2).c()
            14 -> androidx.fragment.app.x_2.c(4, target as ArrayList<View>)
            15 -> Fragment.d(target as Fragment)
            16 -> {
                val mediaPeriod = target as t6.q_2
                if (!mediaPeriod.L) {
                    mediaPeriod.q.d(mediaPeriod)
                }
            }
            17 -> {
                val surfaceTextureListener = target as y6.j_2
                val surface = surfaceTextureListener.h
                // Listeners are told only when h exists, but g and h are released and nulled
                // either way, so a second run releases nothing.
                if (surface != null) {
                    for (listener in surfaceTextureListener.a) {
                        listener.n()
                    }
                }
                surfaceTextureListener.g?.release()
                surface?.release()
                surfaceTextureListener.g = null
                surfaceTextureListener.h = null
            }
            18 -> (target as a8.q_2).m.start()
            19 -> {
                val context = target as Context
                // A one-off executor with no core threads, one worker and zero keep-alive runs the
                // task off this thread; the worker ends once it is idle.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(n_2(16, context))
            }
            20 -> {
                i_2.d(target)
                throw NullPointerException()
            }
            21 -> {
                val client = target as n8.j_2
                try {
                    // A RemoteException from H or b.a is logged and swallowed, while an unset e
                    // throws UninitializedPropertyAccessException, which is not caught here.
                    val onMultiInstanceInvalidationClient = client.f
                    if (onMultiInstanceInvalidationClient != null) {
                        client.d = onMultiInstanceInvalidationClient.H(client.g, client.a)
                        client.b.a(
                            client.e ?: throw UninitializedPropertyAccessException(
                                "lateinit property observer has not been initialized"
                            )
                        )
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            22 -> {
                target as n8.k_2
                throw NullPointerException()
            }
            23 -> {
                val liveData = target as n8.r_2
                // s goes from false to true only once, so the observer is added to the tracker
                // only on the first run.
                if (liveData.s.compareAndSet(false, true)) {
                    val tracker = liveData.l.e
                    val observer = liveData.p
                    tracker.a(h_2.e_2(tracker, observer))
                }
                // r lets one caller compute at a time, and q is consumed by compareAndSet(true,
                // false), so the inner loop recomputes whenever q is set again. Example: if q
                // turns true just before r is released, another caller fails on r and gives up, so
                // this outer loop sees q still true and computes again instead of losing it.
                do {
                    val computing = liveData.r
                    val compareAndSet = computing.compareAndSet(false, true)
                    var computed = false
                    if (compareAndSet) {
                        try {
                            var value: Any? = null
                            while (liveData.q.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call()
                                    computed = true
                                } catch (e: Exception) {
                                    // The finally still resets r after this wrapped rethrow, so
                                    // later runs are not locked out.
                                    throw RuntimeException("Exception while computing database live data.", e)
                                }
                            }
                            // Only the last value computed by the inner loop is passed to i.
                            if (computed) {
                                liveData.i(value)
                            }
                        } finally {
                            computing.set(false)
                        }
                    }
                } while (computed && liveData.q.get())
            }
            24 -> {
                val worker = target as CoroutineWorker
                if (worker.f.a is o9.a_2.b_2) {
                    worker.e.a(null)
                }
            }
            25 -> {
                val commandHandler = target as androidx.work.impl.background.systemalarm.c_2
                // g is a start guard: from 0 it becomes 1 here, so a repeated run only logs and
                // does not start the work twice.
                if (commandHandler.g == 0) {
                    commandHandler.g = 1
                    d9.p_2.d().a(
                        androidx.work.impl.background.systemalarm.c_2.m,
                        "onAllConstraintsMet for " + commandHandler.c
                    )
                    if (commandHandler.d.d.j(commandHandler.l, null)) {
                        val workTimer = commandHandler.d.c
                        val workId = commandHandler.c
                        // Under the lock on d, the time-limit runnable and this handler are stored
                        // under workId in b and c, and the runnable is posted to run after 600000
                        // ms, which is ten minutes.
                        synchronized(workTimer.d) {
                            d9.p_2.d().a(n9.b0_2.e, "Starting timer for " + workId)
                            workTimer.a(workId)
                            val timeLimit = n9.b0_2.b_2(workTimer, workId)
                            workTimer.b.put(workId, timeLimit)
                            workTimer.c.put(workId, commandHandler)
                            (workTimer.a.b as Handler).postDelayed(timeLimit, 600000L)
                        }
                    } else {
                        commandHandler.c()
                    }
                } else {
                    d9.p_2.d().a(
                        androidx.work.impl.background.systemalarm.c_2.m,
                        "Already started work for " + commandHandler.c
                    )
                }
            }
            26 -> {
                val controller = target as kj.k_2
                val task = x.i_2(13, controller)
                controller.d.h(task)
            }
            27 -> {
                val view = target as View
                // Because it is posted rather than called, the follow-up runs on a later pass of
                // the view's queue, after requestFocus() returns.
                view.requestFocus()
                view.post(o6.f_2(false, 1, view))
            }
            else -> FirebaseMessaging.f(target as FirebaseMessaging)
        }
    }

    /** Returns false when the activity still has to be recreated the plain way. */
    private fun recreateActivity(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate()
            return true
        }

        // API 26 and 27 need the relaunch method f, and every level below 28 needs e or d; for
        // example, API 27 with f null returns false.
        val supports26 = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
        val relaunchMethod = androidx.core.app.e_2.f
        if (supports26 && relaunchMethod == null ||
            androidx.core.app.e_2.e == null && androidx.core.app.e_2.d == null
        ) {
            return false
        }

        try {
            // A null token or a null activity thread sends the caller back to plain recreate().
            val token = androidx.core.app.e_2.c.get(activity) ?: return false
            val activityThread = androidx.core.app.e_2.b.get(activity) ?: return false
            val application = activity.application
            val callbacks = androidx.core.app.e_2.a_2(activity)
            // Callbacks are registered before the relaunch, and the c_2 post in finally runs even
            // if the relaunch throws.
            application.registerActivityLifecycleCallbacks(callbacks)
            val main: Handler = androidx.core.app.e_2.g
            main.post(androidx.core.app.b_2(callbacks, token))
            try {
                // API 26 and 27 relaunch through the reflected method with the token and fixed
                // arguments; below 26, recreate() runs while the callbacks are registered.
                if (supports26) {
                    relaunchMethod.invoke(
                        activityThread,
                        token,
                        null,
                        null,
                        0,
                        false,
                        null,
                        null,
                        false,
                        false
                    )
                } else {
                    activity.recreate()
                }
            } finally {
                main.post(androidx.core.app.c_2(application, callbacks))
            }
            return true
        } catch (ignored: Throwable) {
            // any failure falls back to a plain recreate()
            return false
        }
    }
}
