// Stand-in for the engine's font generator parameters: size a, characters e, border g and shadow h.
package w3

class b_2 {
    var a = 16
    var e = ""
    var g = 0
    var h = 0
}
