// Stand-in for androidx's ViewModelInitializer: the view model class and the function that builds it from the extras.
package viewmodel

class ViewModelInitializer(@JvmField val clazz: Class<*>, @JvmField val initializer: (CreationExtras) -> androidx.lifecycle.l0_2)
