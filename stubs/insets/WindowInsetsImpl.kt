// Stand-in for androidx's window insets implementation: the platform's WindowInsets.
package insets

typealias WindowInsetsImpl = android.view.WindowInsets
