// Stand-in for the media player library's load data.
package source

import media.Format

class MediaLoadData(@JvmField val trackType: Int, @JvmField val trackFormat: Format?, @JvmField val trackSelectionReason: Int)
