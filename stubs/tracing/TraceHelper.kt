// Stand-in for androidx's TraceCompat.
package tracing

object TraceHelper {
    fun beginSection(name: String) = android.os.Trace.beginSection(name)
}
