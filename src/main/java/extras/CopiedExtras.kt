/*
 * Creates a p0.b_2 whose map a starts with all of another's entries.
 */
package extras

internal class CopiedExtras : p0.b_2 {
    constructor(initialExtras: p0.b_2) : super() {
        a.putAll(initialExtras.a)
    }
}
