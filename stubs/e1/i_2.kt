// Stand-in for the media player library's unsupported-DRM error.
package e1

class i_2 : Exception("Unsupported DRM scheme")
