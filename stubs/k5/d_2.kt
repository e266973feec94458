// Stand-in for the games service proxy.
package k5

class d_2(remote: android.os.IBinder) : t5.a_2(remote, "com.google.android.gms.games.internal.IGamesService")
