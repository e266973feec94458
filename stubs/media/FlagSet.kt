// Stand-in for the media player library's set of event flags.
package media

class FlagSet(@JvmField val flags: Set<Int>)
