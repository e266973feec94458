package app.dispatch

/** Reuses freed instances, last in first out, and asks the supplier for a new one when none is free. */
class SupplierPool(private val supplier: PoolSupplier) : ObjectPool {
	private val freed = ArrayList<Any>()

	override fun obtain(): Any = if (freed.isEmpty()) supplier.get() else freed.removeAt(freed.size - 1)

	override fun free(item: Any) {
		freed.add(item)
	}
}
