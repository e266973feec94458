// Stand-in for the Yandex ads SDK's t31.
package yads

interface t31 {
    fun a(result: jm3?)
}
