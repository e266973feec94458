// Stand-in for the short-named Charsets constants: Kotlin's.
package charsets

typealias Charsets = kotlin.text.Charsets
