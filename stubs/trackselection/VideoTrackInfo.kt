// Stand-in for the media player library's video track info.
package trackselection

import media.TrackGroup

class VideoTrackInfo(
    rendererIndex: Int, group: TrackGroup, trackIndex: Int, parameters: TrackSelectionParameters, support: Int,
    @JvmField val adaptationSupport: Int,
    @JvmField val isSuitable: Boolean,
) : TrackInfo(rendererIndex, group, trackIndex, parameters, support)
