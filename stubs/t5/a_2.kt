// Stand-in for Play services' binder proxy: b() starts a request, d() sends it and gives the reply.
package t5

import android.os.IBinder
import android.os.Parcel

open class a_2(private val remote: IBinder, private val descriptor: String) {
    fun b(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun d(request: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, request, reply, 0)
            reply.readException()
            return reply
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            request.recycle()
        }
    }
}
