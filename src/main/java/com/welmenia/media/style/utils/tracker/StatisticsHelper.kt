/*
 * Maps player start and stop events onto tracker calls. Videos go to StatisticsManager only. Live
 * and channel events go to TrackerManager, then Tracker2Manager, then StatisticsManager.
 */
package com.welmenia.media.style.utils.tracker

import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager

/**
 * Play reports of the players to the three trackers: videos (durations and positions in
 * milliseconds), live streams, TV channels (content type 28) and radio channels (29).
 */
object StatisticsHelper {

    /**
     * Play-type labels sent to StatisticsManager: on-demand for videos, live for live streams and
     * channels.
     */
    private const val VTYPE_VIDEO = "点播"
    private const val VTYPE_LIVE = "直播"
    /**
     * Content type sent with live starts.
     */
    private const val CONTENT_TYPE_LIVE = 3
    private const val CONTENT_TYPE_TV = 28
    private const val CONTENT_TYPE_RADIO = 29

    /**
     * Video reports send the id as given, even when it is null or empty.
     */
    fun startVideo(id: String?, title: String?, duration: Int) {
        StatisticsManager.getInstance().trackerStartVideoPlayer(id, title, VTYPE_VIDEO, duration)
    }

    /** Played to the end: the watched time is the whole duration. */
    fun stopVideoAutoCompletion(id: String?, title: String?, duration: Int) {
        StatisticsManager.getInstance().trackerStopVideoPlayer(id, title, VTYPE_VIDEO, duration, duration)
    }

    /** Stopped at position. */
    fun stopVideoCompletion(id: String?, title: String?, duration: Int, position: Int) {
        StatisticsManager.getInstance().trackerStopVideoPlayer(id, title, VTYPE_VIDEO, duration, position)
    }

    fun startLive(id: String?, title: String?) {
        // Without an id, nothing is reported to any tracker. A null title is sent as empty to the
        // first two trackers.
        if (id.isNullOrEmpty()) return
        TrackerManager.getInstance().trackerStartLive(id, title.orEmpty(), CONTENT_TYPE_LIVE)
        Tracker2Manager.getInstance().trackerStartLive(id, title.orEmpty())
        StatisticsManager.getInstance().trackerStartLivePlayer(id, title, VTYPE_LIVE)
    }

    fun stopLive(id: String?, title: String?) {
        if (id.isNullOrEmpty()) return
        TrackerManager.getInstance().trackerStopLive(id)
        Tracker2Manager.getInstance().trackerStopLive(id)
        StatisticsManager.getInstance().trackerStopLivePlayer(id, title, VTYPE_LIVE)
    }

    /**
     * TV and radio differ only in the content type given on start; their stops are the same call.
     */
    fun startTelevision(id: String?, title: String?) = startChannel(id, title, CONTENT_TYPE_TV)

    fun stopTelevision(id: String?, title: String?) = stopChannel(id, title)

    fun startRadio(id: String?, title: String?) = startChannel(id, title, CONTENT_TYPE_RADIO)

    fun stopRadio(id: String?, title: String?) = stopChannel(id, title)

    private fun startChannel(id: String?, title: String?, contentType: Int) {
        if (id.isNullOrEmpty()) return
        // Only TrackerManager receives the content type; StatisticsManager records channels as
        // live plays.
        TrackerManager.getInstance().trackerStartTV(id, title.orEmpty(), contentType)
        Tracker2Manager.getInstance().trackerStartTV(id, title.orEmpty())
        StatisticsManager.getInstance().trackerStartLivePlayer(id, title, VTYPE_LIVE)
    }

    private fun stopChannel(id: String?, title: String?) {
        if (id.isNullOrEmpty()) return
        // Stops pass only the id to the first two trackers; the title still goes to
        // StatisticsManager.
        TrackerManager.getInstance().trackerStopTV(id)
        Tracker2Manager.getInstance().trackerStopTV(id)
        StatisticsManager.getInstance().trackerStopLivePlayer(id, title, VTYPE_LIVE)
    }
}
