// Stand-in for the media player library's track info: one track of a group for a renderer.
package trackselection

import media.TrackGroup

open class TrackInfo(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: TrackSelectionParameters,
    @JvmField val support: Int,
) {
    @JvmField val format = group.formats[trackIndex]
}
