// Stand-in for OkHttp's protocol, named b.
package x9

enum class q_2(@JvmField val b: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2"),
}
