// Stand-in for Kotlin's Charsets: a is UTF-8.
package e9

object a_2 {
    @JvmField val a: java.nio.charset.Charset = Charsets.UTF_8
}
