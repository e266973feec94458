// Stand-in for the media player library's player id.
package a1

class t_2
