// Stand-in for the media player library's synchronous codec adapter over codec a.
package g1

class c0_2(@JvmField val a: android.media.MediaCodec) : k_2
