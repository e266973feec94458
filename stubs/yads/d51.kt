// Stand-in for the Yandex ads SDK's d51.
package yads

class d51 {
    companion object {
        fun a(owner: d51, view: v41, drawable: android.graphics.drawable.Drawable?) {}
    }
}
