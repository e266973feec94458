// Stand-in for the Yandex ads SDK's uj.
package yads

class uj {
    fun b() {}
}
