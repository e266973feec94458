// Stand-in for the media player library's pending format update of a session.
package ui

import media.Format

class PendingFormatUpdate(@JvmField val format: Format, @JvmField val selectionReason: Int, @JvmField val sessionId: String, flags: Int)
