// Stand-in for the Android backend's input: the engine's input r3.q_2.
package backend

typealias AndroidInput = r3.q_2
