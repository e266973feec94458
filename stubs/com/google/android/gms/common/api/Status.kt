// Stand-in for Play services' Status: the outcome code of a call.
package com.google.android.gms.common.api

class Status(@JvmField val statusCode: Int, val statusMessage: String?, pendingIntent: Any?, connectionResult: Any?) {
    constructor(statusCode: Int) : this(statusCode, null, null, null)
}
