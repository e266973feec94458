// Stand-in for androidx's WindowInsetsCompat over its implementation.
package insets

class WindowInsetsCompat(@JvmField val impl: WindowInsetsImpl)
