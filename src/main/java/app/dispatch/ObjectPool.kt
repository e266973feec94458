package app.dispatch

/** Hands out instances of one class and takes them back. */
interface ObjectPool {
	fun obtain(): Any
	fun free(item: Any)
}
