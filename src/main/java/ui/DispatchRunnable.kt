/*
 * Bundles many unrelated deferred tasks into one Runnable type: each instance keeps an integer
 * kind and a target, and run() casts target to the type that kind expects and performs that task.
 * Kinds 0 to 4 and 6 hold inline logic: an analytics event, a one-shot pending runnable, emoji
 * font loading, lifecycle pause and stop dispatch, an engine reset check and a countdown. Every
 * other kind forwards to a single call. Instances share no state; everything they act on lives in
 * the target.
 */
package ui

import android.os.Trace

import androidx.emoji2.text.r_2
import androidx.emoji2.text.u_2
import androidx.lifecycle.b0_2

import com.yandex.div.core.view2.errors.VariableMonitorView

import concurrent.PendingCompletion

import emojisupport.FontLoadCallback
import emojisupport.MetadataReader

import engine.EngineLoop
import engine.EngineState

import events.EventSource

import graphics.TypefaceFactory

import io.appmetrica.analytics.impl.e2_2
import io.appmetrica.analytics.impl.u1_2
import io.appmetrica.analytics.impl.y0_2

import tracing.TraceHelper

import yads.ac2
import yads.c43
import yads.d43
import yads.dd0
import yads.ek0
import yads.fd0
import yads.if_
import yads.kb0
import yads.l00
import yads.mh3
import yads.oh0
import yads.pb3
import yads.r62
import yads.rp2
import yads.t61
import yads.t62
import yads.uj
import yads.vg
import yads.vt1
import yads.wg
import yads.xc2
import yads.zc0

/**
 * Shared [Runnable] whose action on [target] is selected by [kind].
 */
public class DispatchRunnable(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?,
) : Runnable {

    /**
     * Runs under the target's lock and does nothing once the completion is marked completed. Each
     * call lowers count by one. While it stays above zero nothing else happens, reaching exactly
     * zero completes it, and going below zero fails it with IllegalStateException. Example: count
     * 2 needs two calls to complete, and a call made while count is already 0 leaves -1 and fails
     * it.
     */
    private fun countDown() {
        val pending = target as PendingCompletion
        synchronized(pending.lock) {
            if (!pending.completed) {
                val remaining = --pending.count
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    pending.fail(IllegalStateException())
                    return
                }
                pending.complete()
                return
            }
        }
    }

    override fun run() {
        // A kind outside 0 to 28 falls to the last branch, so target must have the type its kind
        // expects or a ClassCastException follows.
        when (kind) {
            0 -> {
                val collector = target as AnalyticsCollector
                // The event is sent before listeners are released, so it still reaches the
                // listeners registered at that time.
                collector.sendEvent(collector.currentEventTime(), 1028, AnalyticsEvent(0))
                collector.listeners.release()
            }
            1 -> {
                val owner = target as androidx.activity.m_2
                val pending = owner.c
                // owner.c runs at most once per assignment because it is cleared afterward; if run
                // throws, the field keeps its value.
                if (pending != null) {
                    pending.run()
                    owner.c = null
                }
            }
            2 -> {
                val loader = target as r_2
                // Skips the whole load when loader.i is null, checked under the loader.e lock.
                synchronized(loader.e) {
                    if (loader.i == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        // Only takes the lock; no retry is scheduled
                        synchronized(loader.e) {}
                    }
                    // Any nonzero code, including 2, throws here, and the outer catch reports it
                    // through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        loader.d!!
                        val context = loader.b
                        val fonts = arrayOf(fontInfo)
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontLoadCallback.mapFont(loader.b, fontInfo.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            u_2(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } catch (error: Throwable) {
                        // Closes the buildTypeface section before rethrowing, so every begin is
                        // matched on the failure path; the success path closes it just below.
                        Trace.endSection()
                        throw error
                    }
                    Trace.endSection()
                    // loader.i is read again under the lock, so a callback that became null during
                    // loading is skipped instead of invoked.
                    synchronized(loader.e) {
                        loader.i?.onLoaded(repo)
                    }
                    // loader.b() runs after both success and failure.
                    loader.b()
                    return
                } catch (error: Throwable) {
                    synchronized(loader.e) {
                        loader.i?.onFailed(error)
                    }
                    loader.b()
                    return
                }
            }
            3 -> {
                val owner = target as b0_2
                val registry = owner.g
                // Pause is dispatched only when c is zero, which also sets d. Stop follows only
                // when b is zero and d is already set, after which e is set.
                if (owner.c == 0) {
                    owner.d = true
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP)
                    owner.e = true
                }
            }
            4 -> {
                val loop = target as EngineLoop
                // Once elapsedTime reaches 300000, the owner's state is flagged for reset and the
                // counter restarts from 0; 299999 leaves both untouched.
                if (loop.elapsedTime >= 300000L) {
                    (loop.owner.state as EngineState).resetRequested = true
                    loop.elapsedTime = 0L
                }
            }
            // Kinds 5 through 28 and the fallback each pass the cast target to one call and add no
            // logic of their own.
            5 -> VariableMonitorView.a(target as VariableMonitorView)
            6 -> countDown()
            7 -> (target as io.appmetrica.analytics.impl.e_2).a()
            8 -> e2_2.a(target as e2_2)
            9 -> (target as u1_2).e()
            10 -> u1_2.a(target as Array<Any?>)
            11 -> (target as y0_2).o()
            12 -> ac2.a(target as ac2)
            13 -> c43.a(target as d43)
            14 -> (target as dd0).a()
            15 -> ek0.a(target as ek0)
            16 -> fd0.a(target as zc0)
            17 -> if_.a(target as EventSource)
            18 -> (target as kb0).d()
            19 -> mh3.a(target as mh3)
            20 -> oh0.b(target as kotlin.jvm.internal.t_2)
            21 -> pb3.a(target as pb3)
            22 -> r62.a(target as t62)
            23 -> (target as rp2).b()
            24 -> t61.a(target as t61)
            25 -> (target as uj).b()
            26 -> vt1.a(target as l00)
            27 -> vt1.a(target as vt1)
            28 -> wg.a(target as vg)
            else -> xc2.a(target as xc2)
        }
    }
}
