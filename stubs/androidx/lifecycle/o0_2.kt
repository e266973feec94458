// Stand-in for androidx's ViewModelProvider.Factory.
package androidx.lifecycle

import viewmodel.CreationExtras

interface o0_2 {
    fun a(modelClass: Class<*>): l0_2
    /**
     * Abstract here; in androidx it defaults to the one-argument create.
     */
    fun c(modelClass: Class<*>, extras: CreationExtras): l0_2
}
