// Stand-in for the Play Games SDK's call on a client: kind 1 checks authentication, kind 2 signs in.
package games

class GamesClientCall(@JvmField val client: GamesClient, @JvmField val kind: Int)
