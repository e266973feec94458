// Stand-in for the games client, connected to the games service behind binder.
package k5

class b_2(binder: android.os.IBinder) : b5.e_2(d_2(binder))
