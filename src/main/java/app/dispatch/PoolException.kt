package app.dispatch

/** Thrown by the pool manager for a class it has no pool for, or a second pool of one class. */
class PoolException(message: String, @JvmField val code: Int) : RuntimeException(message)
