// Stand-in for the Android backend's file resolver: the engine's a4.d_2.
package platform

typealias AssetFileResolver = a4.d_2
