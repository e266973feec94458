// Stand-in for the Android backend's soft-keyboard helper: l hands it the input, close releases it.
package s3

interface a_2 {
    fun l(input: backend.AndroidInput?)
    fun close()
}
