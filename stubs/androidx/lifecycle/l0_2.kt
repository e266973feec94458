// Stand-in for androidx's ViewModel.
package androidx.lifecycle

open class l0_2
