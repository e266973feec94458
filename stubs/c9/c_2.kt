// Stands in for kotlin.reflect's class reference.
package c9

typealias c_2 = kotlin.reflect.KClass<*>
