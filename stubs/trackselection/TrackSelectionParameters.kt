// Stand-in for the media player library's track selection parameters: the viewport.
package trackselection

class TrackSelectionParameters(
    @JvmField val viewportWidth: Int,
    @JvmField val viewportHeight: Int,
    @JvmField val viewportOrientationMayChange: Boolean,
)
