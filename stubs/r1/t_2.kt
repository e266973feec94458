// Stand-in for the media player library's unseekable seek map of duration a (us).
package r1

class t_2(@JvmField val a: Long) : c0_2
