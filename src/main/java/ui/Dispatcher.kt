/*
 * Implements many listener and factory interfaces in one class. Each instance captures a receiver,
 * an integer kind and an argument, and every callback casts those values and then either delegates
 * to one call or runs inline logic. Only a(index, item, values), create and the one-argument
 * invoke read kind. The other callbacks ignore it, so an instance works only through the interface
 * its captured types match. The inline paths build video or text track info lists, stage pending
 * format updates on a metrics listener, forward event flags and continue a sign-in check.
 */
package ui

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.Log

import analytics.Events

import auth.AuthenticationResult

import com.google.common.collect.ImmutableList

import com.google.android.gms.tasks.Task
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView

import games.GamesClient
import games.GamesClientCall

import media.FlagSet
import media.Player
import media.TrackGroup

import playservices.PlayServicesCallback
import services.AndroidPlayServices

import source.MediaLoadData

import tasks.OnTaskCompleteListener

import trackselection.TextTrackInfo
import trackselection.TrackInfo
import trackselection.TrackInfoFactory
import trackselection.TrackSelectionParameters
import trackselection.VideoTrackInfo

import util.IterationFinishedEvent
import util.ListenerEvent
import util.Util

import yads.af
import yads.af0
import yads.d51
import yads.dw1
import yads.ek0
import yads.ew0
import yads.fe2
import yads.ff0
import yads.i73
import yads.if0
import yads.ig0
import yads.jm3
import yads.kb0
import yads.km1
import yads.me2
import yads.nf1
import yads.of1
import yads.p83
import yads.pe2
import yads.pj3
import yads.q20
import yads.t31
import yads.u31
import yads.up2
import yads.us1
import yads.v41
import yads.x31
import yads.xv1
import yads.ye

/**
 * Shared callback for several listener interfaces; [kind] selects the behaviour,
 * [receiver] and [argument] hold the captured values.
 */
public class Dispatcher(
    @JvmField public val receiver: Any?,
    @JvmField public val kind: Int,
    @JvmField public val argument: Any?,
) : ListenerEvent, IterationFinishedEvent, TabTitlesLayoutView.OnScrollChangedListener, TrackInfoFactory, u31, up2,
    ff0, nf1, of1, t31, dw1, StoredValueProvider, OnTaskCompleteListener {

    override fun a(index: Int, item: i73, values: IntArray): List<*> {
        // Kind 7 passes argument on as a String; every other kind passes it as an IntArray.
        return when (kind) {
            7 -> if0.a(receiver as af0, argument as String, index, item, values)
            else -> if0.a(receiver as af0, argument as IntArray, index, item, values)
        }
    }

    override fun b(bitmap: Bitmap?) {
        x31.a(receiver as u31, argument as x31, bitmap)
    }

    override fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): ImmutableList<TrackInfo> {
        when (kind) {
            // Kind 3 builds video track info with a size cap; any other kind builds text track
            // info.
            3 -> {
                val parameters = receiver as TrackSelectionParameters
                // argument holds one adaptation support value per renderer, while support holds
                // one value per track of this group.
                val adaptationSupport = (argument as IntArray)[rendererIndex]
                val viewportWidth = parameters.viewportWidth
                val viewportHeight = parameters.viewportHeight
                val orientationMayChange = parameters.viewportOrientationMayChange
                // Smallest pixel count among tracks that fill at least 98% of the viewport
                var maxPixels = Int.MAX_VALUE
                // The cap stays Int.MAX_VALUE when either viewport side is Int.MAX_VALUE or when
                // no track comes within 98% of its fitted size. In that case every track counts as
                // suitable.
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    for (trackIndex in 0 until group.length) {
                        val format = group.formats[trackIndex]
                        val width = format.width
                        val height = format.height
                        // Tracks with unknown or zero dimensions are skipped here and cannot set
                        // the cap.
                        if (width > 0 && height > 0) {
                            val maxWidth: Int
                            val maxHeight: Int
                            // Swap the viewport sides when its orientation may change to match the track's
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                maxHeight = viewportWidth
                                maxWidth = viewportHeight
                            } else {
                                maxWidth = viewportWidth
                                maxHeight = viewportHeight
                            }
                            // Fits the track's aspect ratio inside the viewport. The larger cross
                            // product decides which side is pinned to the viewport, and
                            // Util.divide derives the other side. Example: a 1920x1080 viewport
                            // and a 1920x1080 track give 2073600 on both sides, so the point is
                            // (1920, 1080).
                            val scaledWidth = width * maxHeight
                            val scaledHeight = height * maxWidth
                            val point = if (scaledWidth >= scaledHeight) {
                                Point(maxWidth, Util.divide(scaledHeight, width))
                            } else {
                                Point(Util.divide(scaledWidth, height), maxHeight)
                            }
                            val pixels = width * height
                            // With a 1920x1080 viewport, a 1280x720 track fits to (1920, 1080) and
                            // fails because 1280 < 1881. A 1920x1080 track passes with 2073600
                            // pixels, and so does a 3840x2160 track with 8294400. The cap ends at
                            // the smallest passing count, 2073600, whatever the track order.
                            if (width >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < maxPixels) {
                                maxPixels = pixels
                            }
                        }
                    }
                }
                val builder = ImmutableList.builder<TrackInfo>()
                for (trackIndex in 0 until group.length) {
                    val format = group.formats[trackIndex]
                    val width = format.width
                    // Unknown width or height gives -1, which is unsuitable whenever a cap exists.
                    // With the 2073600 cap above, the 1280x720 and 1920x1080 tracks are suitable
                    // and the 3840x2160 track is not.
                    val pixelCount = if (width != -1 && format.height != -1) width * format.height else -1
                    val isSuitable = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    builder.add(
                        VideoTrackInfo(rendererIndex, group, trackIndex, parameters, support[trackIndex], adaptationSupport, isSuitable)
                    )
                }
                return builder.build()
            }
            else -> {
                val parameters = receiver as TrackSelectionParameters
                val language = argument as String
                val builder = ImmutableList.builder<TrackInfo>()
                for (trackIndex in 0 until group.length) {
                    // Text tracks are not filtered: every track of the group gets an entry with
                    // the same captured language.
                    builder.add(TextTrackInfo(rendererIndex, group, trackIndex, parameters, support[trackIndex], language))
                }
                return builder.build()
            }
        }
    }

    override fun d(value: String?) {
        xv1.a(receiver as xv1, argument as String, value)
    }

    override fun e(name: String): Any? {
        // Returns whatever ExpressionsRuntimeProvider.a yields for name, given the captured
        // ErrorCollector.
        return ExpressionsRuntimeProvider.a(receiver as ExpressionsRuntimeProvider, argument as ErrorCollector, name)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> {
                val eventTime = receiver as EventTime
                val loadData = argument as MediaLoadData
                val metricsListener = listener as MetricsListener
                val mediaPeriodId = eventTime.mediaPeriodId
                // Loads without a media period id stage nothing; otherwise trackFormat must be
                // non-null or the !! throws.
                if (mediaPeriodId != null) {
                    val format = loadData.trackFormat!!
                    val selectionReason = loadData.trackSelectionReason
                    val sessionManager = metricsListener.sessionManager
                    val timeline = eventTime.timeline
                    val sessionId = sessionManager.getSessionId(timeline, mediaPeriodId)
                    val update = PendingFormatUpdate(format, selectionReason, sessionId, 0)
                    // Track types 0 and 2 fill the video slot, 1 the audio slot and 3 the text
                    // slot. Other types are dropped, and a newer update replaces the pending one
                    // in its slot.
                    when (loadData.trackType) {
                        0, 2 -> metricsListener.pendingVideoFormat = update
                        1 -> metricsListener.pendingAudioFormat = update
                        3 -> metricsListener.pendingTextFormat = update
                    }
                }
            }
            // Kinds 9 to 17 and the fallback all call kb0.a with the same receiver and listener
            // casts and differ only in the argument type. Any unlisted kind, such as 12, treats
            // argument as us1.
            9 -> kb0.a(receiver as ye, argument as List<*>, listener as af)
            10 -> kb0.a(receiver as ye, argument as me2, listener as af)
            11 -> kb0.a(receiver as ye, argument as p83, listener as af)
            13 -> kb0.a(receiver as ye, argument as ig0, listener as af)
            14 -> kb0.a(receiver as ye, argument as pj3, listener as af)
            15 -> kb0.a(receiver as ye, argument as fe2, listener as af)
            16 -> kb0.a(receiver as ye, argument as km1, listener as af)
            17 -> kb0.a(receiver as ye, argument as q20, listener as af)
            else -> kb0.a(receiver as ye, argument as us1, listener as af)
        }
    }

    /**
     * A successful task with an authenticated result reports success at once. A successful but
     * unauthenticated result starts a sign-in. If the task failed, the error from task.exception is
     * logged and failure is reported.
     */
    override fun onComplete(task: Task<*>) {
        val playServices = receiver as AndroidPlayServices
        // call is used only to reach its client for the sign-in request below.
        val call = argument as GamesClientCall
        if (task.isSuccessful) {
            // task.result must be an AuthenticationResult; any other type throws
            // ClassCastException.
            if ((task.result as AuthenticationResult).isAuthenticated) {
                Log.d("AndroidPlayServices", "User already authenticated")
                playServices.onSignInResult(true)
                return
            }
            Log.d("AndroidPlayServices", "User not authenticated, attempting sign in")
            val client = call.client
            // Starts a new GamesClientCall with code 2 on the same client and hands its outcome to
            // a PlayServicesCallback. This path returns without calling onSignInResult itself.
            GamesClient.execute(GamesClientCall(client, 2)).addOnCompleteListener(PlayServicesCallback(playServices, 2))
            return
        }
        Log.e("AndroidPlayServices", "Failed to check authentication status", task.exception)
        playServices.onSignInResult(false)
    }

    override fun a(drawable: Drawable?) {
        d51.a(receiver as d51, argument as v41, drawable)
    }

    /**
     * Here receiver is the kb0 being called, and value is the one cast to af.
     */
    override fun a(value: Any?, event: ew0?) {
        (receiver as kb0).a(argument as pe2, value as af, event)
    }

    override fun a(result: jm3?) {
        // Forwards the result together with the captured String to ek0.a.
        ek0.a(receiver as ek0, argument as String, result)
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        val collector = receiver as AnalyticsCollector
        val player = argument as Player
        val metricsListener = listener as MetricsListener
        // Pairs the flag set with the collector's eventTimes, so the listener gets both through
        // one Events object.
        val events = Events(flags, collector.eventTimes)
        metricsListener.onEvents(player, events)
    }
}
