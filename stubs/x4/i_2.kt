// Stand-in for the engine's thread pool helper: the stand-ins start no threads.
package x4

class i_2(val size: Int)
