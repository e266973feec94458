// Stand-in for the Yandex ads SDK's ff0.
package yads

interface ff0 {
    fun a(value: Any?, event: ew0?)
}
