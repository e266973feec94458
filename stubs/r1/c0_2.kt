// Stand-in for the media player library's seek map.
package r1

interface c0_2
