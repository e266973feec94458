// Stand-in for the media player library's codec adapter.
package g1

interface k_2
