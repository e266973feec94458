// Stand-in for the media player library's track format: its size, -1 when unknown.
package media

class Format(@JvmField val width: Int, @JvmField val height: Int)
