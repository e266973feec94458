// Stand-in for Play services' API exception carrying status a.
package y4

import com.google.android.gms.common.api.Status

class e_2(@JvmField val a: Status) : Exception("${a.statusCode}: ${a.statusMessage}")
