// Stand-in for the Yandex ads SDK's u31.
package yads

interface u31 {
    fun b(bitmap: android.graphics.Bitmap?)
}
