// Stand-in for Play services' remote call.
package z4

interface h_2 {
    fun accept(client: Any?, taskSource: Any?)
}
