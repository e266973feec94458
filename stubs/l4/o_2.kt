// Stand-in for the engine's serialization error.
package l4

class o_2(message: String, code: Int) : RuntimeException(message)
