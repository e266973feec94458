// Stand-in for the media player library's track group: formats of one content.
package media

class TrackGroup(vararg formats: Format) {
    @JvmField val formats: Array<out Format> = formats
    @JvmField val length = formats.size
}
