// Stand-in for Play services' base client: r() gives its connected service.
package b5

open class e_2(private val service: Any) {
    fun r(): Any = service
}
