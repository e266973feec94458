// Stand-in for the media player library's player.
package media

open class Player
