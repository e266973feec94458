// Stand-in for the Yandex ads SDK's x31.
package yads

class x31 {
    companion object {
        fun a(listener: u31, request: x31, bitmap: android.graphics.Bitmap?) {}
    }
}
