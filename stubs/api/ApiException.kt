// Stand-in for Play services' ApiException: a failed call with its Status.
package api

import com.google.android.gms.common.api.Status

class ApiException(@JvmField val status: Status) : Exception("${status.statusCode}: ")
