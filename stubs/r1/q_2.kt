// Stand-in for the media player library's extractor input.
package r1

interface q_2
