// Stand-in for the Android backend's files and soft-keyboard helper: its launcher and the input it serves.
package a4

open class d_2 {
    @JvmField var launcher: android.app.Activity? = null
    @JvmField var input: r3.q_2? = null
}
