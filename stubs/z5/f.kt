// Stand-in for Play services' task completion source: b completes with a result, c with an error.
package z5

class f {
    var result: Any? = null
    var exception: Exception? = null

    fun b(value: Any?) { result = value }

    fun c(error: Exception) { exception = error }
}
