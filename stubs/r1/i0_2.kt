// Stand-in for the media player library's track output.
package r1

interface i0_2
