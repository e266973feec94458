// Stand-in for androidx's view model that a factory builds from its initializers.
package androidx.lifecycle

class i0_2 : l0_2()
