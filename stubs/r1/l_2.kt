// Stand-in for the Android backend's event-pool parameter.
package r1

class l_2(val kind: Int)
