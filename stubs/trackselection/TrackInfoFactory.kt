// Stand-in for the media player library's track info factory.
package trackselection

import collect.ImmutableItems
import media.TrackGroup

interface TrackInfoFactory {
    fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): ImmutableItems
}
