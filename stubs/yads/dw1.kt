// Stand-in for the Yandex ads SDK's dw1.
package yads

interface dw1 {
    fun d(value: String?)
}
