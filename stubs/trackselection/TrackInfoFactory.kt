// Stand-in for the media player library's track info factory.
package trackselection

import com.google.common.collect.ImmutableList
import media.TrackGroup

interface TrackInfoFactory {
    fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): ImmutableList<TrackInfo>
}
