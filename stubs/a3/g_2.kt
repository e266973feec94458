// Stand-in for the media player library's player message target.
package a3

interface g_2 {
    fun k(what: Int, payload: Any?)
}
