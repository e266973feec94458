// Stand-in for the media player library's DRM event dispatcher.
package e1

class d_2
