package app.dispatch

/** Makes a new instance for a pool, e.g. `PoolSupplier(::Vector)`. */
fun interface PoolSupplier {
	fun get(): Any
}
