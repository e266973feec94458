// Stand-in for Play services' common status codes: b names a code.
package j5

object e_2 {
    @JvmStatic
    fun b(code: Int): String = if (code == 4) "SIGN_IN_REQUIRED" else "unknown status code: $code"
}
