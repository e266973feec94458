// Stand-in for the engine's runtime error.
package l4

class w0_2 : RuntimeException {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
