// Stand-in for the Yandex ads SDK's dd0.
package yads

class dd0 {
    fun a() {}
}
