// Stand-in for androidx's ViewModelInitializer: the view model class it builds.
package viewmodel

class ViewModelInitializer(@JvmField val clazz: Class<*>)
