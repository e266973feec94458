// Stand-in for the engine's disposable: a() releases it.
package l4

interface l_2 {
    fun a()
}
