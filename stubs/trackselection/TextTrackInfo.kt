// Stand-in for the media player library's text track info.
package trackselection

import media.TrackGroup

class TextTrackInfo(
    rendererIndex: Int, group: TrackGroup, trackIndex: Int, parameters: TrackSelectionParameters, support: Int,
    @JvmField val language: String,
) : TrackInfo(rendererIndex, group, trackIndex, parameters, support)
