// Stand-in for the Yandex ads SDK's nf1.
package yads

interface nf1 {
    fun a(drawable: android.graphics.drawable.Drawable?)
}
