/*
 * A button built on j4.c_2 that shows a j4.f image and a j4.j_2 label whose font and colour come
 * from a ButtonStyle. The constructor sets a shared padding value, creates both children, adds
 * them, applies the style and records the label's size at that moment; setScale later scales from
 * that recorded size. R re-applies a style and can run before the children exist, so it checks
 * them first. Before each draw, i refreshes the label colour from the style.
 */
package game

import app.media.Batch
import ui.ButtonStyle
import graphics.Color

internal class ImageTextButton(text: String, style: ButtonStyle) : j4.c_2(style) {
    val labelWidth: Float
    val labelHeight: Float

    lateinit var shape: j4.f
    lateinit var label: j4.j_2
    lateinit var style: ButtonStyle

    init {
        this.style = style

        val padding = C
        // whole-number values are shared through the fixed-value cache
        var cacheIndex = 3f.toInt()
        val defaultLabelPadding: j4.e0_2
        if (3f == cacheIndex.toFloat()) {
            cacheIndex += 10
            val cache = j4.e0_2.i
            var cached = cache[cacheIndex]
            if (cached == null) {
                cached = j4.e0_2(3f)
                cache[cacheIndex] = cached
            }
            defaultLabelPadding = cached
        } else {
            defaultLabelPadding = j4.e0_2(3f)
        }
        // One padding object is assigned to all four fields g, h, i and j.
        padding.g = defaultLabelPadding
        padding.h = defaultLabelPadding
        padding.i = defaultLabelPadding
        padding.j = defaultLabelPadding

        val shape = j4.f()
        shape.r(0f, 0f)
        this.shape = shape

        val font = style.c
        val color = style.d
        val labelStyle = j4.i_2(0, false)
        labelStyle.c = font
        labelStyle.d = color
        val label = j4.j_2(text, labelStyle)
        this.label = label
        label.y = 1
        label.z = 1
        label.v()

        F(shape)
        F(label)
        // R runs here a second time, after shape and label are set, so this call is the one that
        // copies the style into the label.
        R(style)

        r(d(), a())
        // Measured once here; later setText calls do not change labelWidth or labelHeight.
        labelWidth = label.B
        labelHeight = label.C
    }

    override fun R(style: ButtonStyle) {
        this.style = style
        Z = style
        Q(M())

        // the base constructor calls this before the image and label exist
        if (this::shape.isInitialized) {
            updateLayout()
        }

        if (this::label.isInitialized) {
            val textStyle = label.s
            textStyle.c = style.c
            textStyle.d = getDrawable()
            label.z(textStyle)
        }
    }

    fun getDrawable(): Color {
        if (P()) {
            if (a0) style.d
            else style.d
        }
        if (O()) {
            if (a0) style.d else style.d
        }
        if (a0) {
            if (O()) style.d
        }
        // Every branch above yields style.d, so the result is style.d whatever P(), O() and a0
        // report.
        return style.d
    }

    fun setScale(scale: Float) {
        if (m != scale || n != scale) {
            m = scale
            n = scale
        }

        // The size comes from the construction-time label size: with labelWidth 100 and scale 1.5,
        // the label becomes 150 wide.
        val scaledWidth = labelWidth * m
        val scaledHeight = labelHeight * n
        label.y(scaledWidth, scaledHeight)
    }

    fun setText(sequence: CharSequence?) {
        val label = label
        val w = label.w

        // Null clears the text only when it is not already empty; otherwise nothing changes and
        // b() is not called.
        if (sequence == null) {
            if (w.c == 0) return
            w.c = 0
        } else {
            if (sequence is l4.h_2) {
                if (w == sequence) return
                w.c = 0
                w.c(sequence)
            } else {
                val currentLength = w.c
                val currentBuffer = w.b
                // Compares the length, then each character: if the current text is AB, a new AB
                // returns early, while AC differs at index 1 and replaces the buffer.
                if (currentLength == sequence.length && run {
                        var i = 0
                        while (i < currentLength) {
                            if (currentBuffer[i] != sequence[i]) return@run false
                            i++
                        }
                        true
                    }) {
                    // CharSequence is SAME
                    return
                }
                w.c = 0
                w.b(sequence)
            }
        }
        // Reached only when the text actually changed.
        label.b()
    }

    fun updateLayout() {
        if (P()) {
            if (a0) style
            style
        }
        if (O()) {
            if (a0) style else style
        }
        if (a0) {
            style
            if (O()) style
        }
        style
        shape
    }

    override fun i(batch: Batch, parentAlpha: Float) {
        updateLayout()
        val textStyle = label.s
        // The colour is refreshed before super.i so this draw already uses it.
        textStyle.d = getDrawable()
        super.i(batch, parentAlpha)
    }

    override fun toString(): String {
        val name: String = ImageTextButton::class.java.name
        val i = name.lastIndexOf('.')
        val simpleName = if (i != -1) name.substring(i + 1) else name

        // For game.ImageTextButton the simple name has no '$', so the result is "ImageTextButton:
        // null " followed by the label text.
        val str = if (simpleName.indexOf('$') != -1) "ImageTextButton "
        else ""

        return str + "$simpleName: null " + label.w
    }

}
