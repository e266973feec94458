// Stand-in for the media player library's subtitle parser.
package o2

interface l_2
