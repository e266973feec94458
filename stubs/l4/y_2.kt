// Stand-in for the engine's JSON value: type a (1 object, 2 array, 3 string, 4 double, 5 long, 6 boolean, 7 null),
// value b, name f, parent i, first and last child g and h, next and previous sibling j and k, child count l.
package l4

class y_2(@JvmField var a: Int) {
    @JvmField var b: Any? = null
    @JvmField var f: String? = null
    @JvmField var g: y_2? = null
    @JvmField var h: y_2? = null
    @JvmField var i: y_2? = null
    @JvmField var j: y_2? = null
    @JvmField var k: y_2? = null
    @JvmField var l = 0

    constructor(value: String) : this(3) { b = value }
    constructor(value: Number) : this(if (value is Long) 5 else 4) { b = value }
    constructor(value: Boolean) : this(6) { b = value }
}
