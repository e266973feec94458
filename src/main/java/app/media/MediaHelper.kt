/*
 * Holds a binary value parser, byte encoders, a skyline rectangle packer, MediaCodec setup and
 * many interface callbacks in one class, most of the callbacks being empty or fixed answers.
 * Parsing starts in q, which wraps the source stream and reads the top-level marker byte. It then
 * runs through parseAmfValue, which recurses into containers and calls readAmfString and
 * readAmfInteger for lengths. Codec setup runs p and then createCodec, releasing the codec if a
 * later step fails. The only instance state is kind, which accept branches on, and mapped, which
 * only the secondary constructor fills.
 */
package app.media

import android.content.Intent
import android.media.MediaCodec
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Trace
import com.google.android.gms.common.api.Status
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import backend.AndroidInput
import okhttp3.Protocol
import okio.Buffer

/**
 * Each instance answers the methods of all twelve supertypes; kind is fixed at construction and
 * read only by accept, where 28 selects one service call and any other value selects the other.
 */
open class MediaHelper(@JvmField val kind: Int) :
    a3.g_2,
    e1.g_2,
    g1.j_2,
    i0.d_2,
    k1.k_2,
    l4.g_2,
    m2.g_2,
    n1.k_2,
    o2.j_2,
    p1.w_2,
    r1.r_2,
    z4.h_2 {

    /**
     * Stays null unless the secondary constructor runs, which fills it with one mapped coordinate
     * per input coordinate, in the same x, y pair order as the points it was given.
     */
    @JvmField
    var mapped: FloatArray? = null

    companion object {
        /**
         * Built with kind 28, so accept on this shared instance takes the transaction 9005 branch.
         */
        @JvmField
        val DEFAULT = MediaHelper(28)

        /**
         * Type tags passed to the l4.y_2 constructor: parseAmfValue uses SCRIPT_OBJECT for '{',
         * SCRIPT_ARRAY for '[', 'a' and 'A', and SCRIPT_NULL for 'Z'.
         */
        private const val SCRIPT_OBJECT = 1
        private const val SCRIPT_ARRAY = 2
        private const val SCRIPT_NULL = 7

        /**
         * Builds byte i from character 2i shifted four bits left plus character 2i + 1, so a
         * six-character string gives three bytes; an odd length is rejected before any byte is
         * built.
         */
        @JvmStatic
        fun fromHex(hex: String): ka.i_2 {
            if (hex.length % 2 != 0) { // two hex digits per byte
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = la.b_2.a(hex[i * 2]) shl 4
                val low = la.b_2.a(hex[i * 2 + 1])
                result[i] = (high + low).toByte()
            }
            return ka.i_2(result)
        }

        /**
         * Converts each item of [bundles] to a Bundle and marshals the list together with [fetchTime].
         *
         * @return A byte array representing the encoded data.
         */
        @JvmStatic
        fun encodeBundles(
            bundles: b6.i0_2,
            fetchTime: Long,
        ): ByteArray {
            // Each element is cast to Bundle after conversion, so a non-Bundle result throws
            // ClassCastException; the list is presized to the element count.
            val converter = ma.b1_2(27)
            val serializedBundles = ArrayList<Bundle>(bundles.size)
            for (i in 0 until bundles.size) {
                serializedBundles +=
                    converter.apply(bundles[i]) as Bundle
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", serializedBundles)
            bundle.putLong("d", fetchTime)
            // The outer Bundle is written into a pooled Parcel and marshalled; recycle comes after
            // marshall so the bytes are taken before the Parcel returns to the pool.
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        /**
         * Encodes text as UTF-8 and also stores the original string in field d of the result.
         */
        @JvmStatic
        fun fromString(text: String): ka.i_2 {
            return ka.i_2(text.toByteArray(Charsets.UTF_8)).apply { d = text }
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // An unset property gives null, which never equals "Dalvik", so the result is then
            // false.
            val vmName = System.getProperty("java.vm.name")
            return "Dalvik" == vmName
        }

        /**
         * Parses one value whose marker byte the caller already consumed, recursing for container
         * children. Each child gets its container in i, its previous sibling in k, and becomes
         * that sibling's j; the container keeps the first child in g, the last in h and the count
         * in l. Unknown markers and negative counts raise l4.o_2.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseAmfValue(
            input: DataInputStream,
            headerByte: Byte,
        ): l4.y_2 {
            when (headerByte) {
                '['.code.toByte() -> {
                    val arrayValue = l4.y_2(SCRIPT_ARRAY)
                    var arraySize = -1
                    // Optional header: '$' plus a type byte fixes the marker of every element, so
                    // no per-element marker is read; the byte after that type is then tested for
                    // '#'.
                    var typecodeFlag = input.readByte()
                    val endTypeCode: Byte =
                        if (typecodeFlag == '$'.code.toByte()) {
                            val endTag = input.readByte()
                            typecodeFlag = input.readByte()
                            endTag
                        } else {
                            0x00.toByte()
                        }
                    // With '#', the next byte names the count's integer width, read without the
                    // raw fallback, so an unknown width gives -1 and is rejected; for '#', 'i', 3
                    // the count is 3. A count of zero returns the empty array at once.
                    if (typecodeFlag == '#'.code.toByte()) {
                        arraySize = readAmfInteger(input.readByte(), input, false).toInt()
                        if (arraySize < 0) {
                            throw l4.o_2("Unrecognized data type", 0)
                        } else if (arraySize == 0) {
                            return arrayValue
                        }
                        // After the count, the first element marker is read unless '$' fixed it.
                        typecodeFlag = if (endTypeCode != 0x00.toByte()) endTypeCode else input.readByte()
                    }
                    var next: l4.y_2? = null
                    var size = 0
                    // Stops at ']' or when the stream reports no bytes available; with a known
                    // count the loop breaks right after the last element, so no closing ']' is
                    // consumed then.
                    while (input.available() > 0 && typecodeFlag != ']'.code.toByte()) {
                        val valueChild = parseAmfValue(input, typecodeFlag)
                        valueChild.i = arrayValue
                        if (next != null) {
                            valueChild.k = next
                            next.j = valueChild
                        } else {
                            arrayValue.g = valueChild
                        }
                        ++size
                        if (arraySize > 0 && size >= arraySize) {
                            next = valueChild
                            break
                        }
                        typecodeFlag = if (endTypeCode != 0x00.toByte()) endTypeCode else input.readByte()
                        next = valueChild
                    }
                    arrayValue.l = size
                    arrayValue.h = next
                    return arrayValue
                }

                '{'.code.toByte() -> {
                    // Objects use the same '$' and '#' header as arrays, but '$' fixes only the
                    // value markers: each key is still preceded by its own byte.
                    val objectValue = l4.y_2(SCRIPT_OBJECT)
                    var itemCount = -1
                    var typecodeFlag = input.readByte()
                    val endTypecode: Byte =
                        if (typecodeFlag == '$'.code.toByte()) {
                            val endTag = input.readByte()
                            typecodeFlag = input.readByte()
                            endTag
                        } else {
                            0x00.toByte()
                        }
                    if (typecodeFlag == '#'.code.toByte()) {
                        itemCount = readAmfInteger(input.readByte(), input, false).toInt()
                        if (itemCount < 0) {
                            throw l4.o_2("Unrecognized data type", 0)
                        } else if (itemCount == 0) {
                            return objectValue
                        }
                        typecodeFlag = input.readByte()
                    }
                    var previous: l4.y_2? = null
                    var size = 0
                    while (input.available() > 0 && typecodeFlag != '}'.code.toByte()) {
                        // The byte before each key is taken as the key's length type, so 'i', 3,
                        // 'a', 'b', 'c' reads a length of 3 and then the key "abc".
                        val propertyName = readAmfString(typecodeFlag, input, true)
                        // The value marker follows the key unless '$' fixed it; the key is stored
                        // on the value node in f.
                        val value =
                            parseAmfValue(
                                input,
                                if (endTypecode == 0x00.toByte()) input.readByte() else endTypecode,
                            )
                        value.f = propertyName
                        value.i = objectValue
                        if (previous != null) {
                            value.k = previous
                            previous.j = value
                        } else {
                            objectValue.g = value
                        }
                        ++size
                        if (itemCount > 0 && size >= itemCount) {
                            previous = value
                            break
                        }
                        typecodeFlag = input.readByte()
                        previous = value
                    }
                    objectValue.l = size
                    objectValue.h = previous
                    return objectValue
                }

                'Z'.code.toByte() -> return l4.y_2(SCRIPT_NULL)
                'T'.code.toByte() -> return l4.y_2(true)
                'F'.code.toByte() -> return l4.y_2(false)
                'B'.code.toByte() -> return l4.y_2(input.readByte().toUByte().toLong())
                'U'.code.toByte() -> return l4.y_2(input.readByte().toUByte().toLong())
                'i'.code.toByte() -> return l4.y_2(input.readShort().toLong())
                'I'.code.toByte() -> return l4.y_2(input.readInt().toLong())
                'l'.code.toByte() -> return l4.y_2(input.readInt().toLong())
                'L'.code.toByte() -> return l4.y_2(input.readLong())
                'd'.code.toByte() -> return l4.y_2(input.readFloat())
                'D'.code.toByte() -> return l4.y_2(input.readDouble())
                's'.code.toByte(), 'S'.code.toByte() -> return l4.y_2(readAmfString(headerByte, input, false))
                'a'.code.toByte(), 'A'.code.toByte() -> {
                    // Typed arrays give the element marker once, then a length: a signed 32-bit
                    // int for 'A', one unsigned byte (0 to 255) for 'a'. Exactly that many
                    // elements follow with no closing marker, and a negative 'A' length runs the
                    // loop zero times.
                    val typecode = input.readByte()
                    val size =
                        when (headerByte) {
                            'A'.code.toByte() -> input.readInt()
                            else -> input.readByte().toUByte().toInt() // 'a'
                        }
                    val arrayValue = l4.y_2(SCRIPT_ARRAY)
                    var previous: l4.y_2? = null
                    for (i in 0 until size) {
                        val value = parseAmfValue(input, typecode)
                        value.i = arrayValue
                        if (previous != null) {
                            value.k = previous
                            previous.j = value
                        } else {
                            arrayValue.g = value
                        }
                        previous = value
                    }
                    arrayValue.l = size
                    arrayValue.h = previous
                    return arrayValue
                }

                'C'.code.toByte() -> return l4.y_2(input.readChar().code.toLong())
            }
            // Reached only when no branch matched, since every branch returns.
            throw l4.o_2("Unrecognized data type", 0)
        }

        /**
         * Reads an integer of the given type; with [allowRawLength] an unknown type byte is taken
         * as the high byte of a 32-bit value, otherwise -1 is returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAmfInteger(
            amfType: Byte,
            input: DataInputStream,
            allowRawLength: Boolean,
        ): Long {
            // In the raw fallback the type byte becomes bits 24 to 31: type 0x00 followed by 0x00,
            // 0x01, 0x00 gives 256. 'i' and 'I' read unsigned here, so 'I' with 0xFFFF gives
            // 65535.
            return when (amfType) {
                'i'.code.toByte() -> input.readByte().toUByte().toLong()
                'I'.code.toByte() -> input.readShort().toUShort().toLong()
                'l'.code.toByte() -> input.readInt().toLong()
                'L'.code.toByte() -> input.readLong()
                else ->
                    if (allowRawLength) {
                        (amfType.toUByte().toLong() shl 24) or
                            (input.readByte().toUByte().toLong() shl 16) or
                            (input.readByte().toUByte().toLong() shl 8) or
                            input.readByte().toUByte().toLong()
                    } else {
                        -1L
                    }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAmfString(
            amfType: Byte,
            input: DataInputStream,
            allowTypedLength: Boolean,
        ): String {
            // 'S' carries its own typed length, where an unknown type byte starts a raw 4-byte
            // length; 's' uses one unsigned byte, so at most 255 bytes.
            val length =
                when (amfType) {
                    'S'.code.toByte() ->
                        readAmfInteger(input.readByte(), input, true)

                    's'.code.toByte() ->
                        input.readByte().toUByte().toLong()

                    else ->
                        if (allowTypedLength) {
                            // Here the type byte itself is the length's integer type, as for
                            // object keys; without allowTypedLength any other type gives -1, which
                            // the check below rejects.
                            readAmfInteger(amfType, input, false)
                        } else {
                            -1L
                        }
                }
            // Lengths above Int.MAX_VALUE, reachable through 'L' or the raw form, are rejected
            // along with -1; zero returns the empty string without reading.
            if (length < 0 || length > Int.MAX_VALUE) {
                throw l4.o_2("Unrecognized data type, string expected", 0)
            } else if (length > 0) {
                val stringBytes = readExactly(input, length.toInt())
                return String(stringBytes, Charsets.UTF_8)
            } else {
                return ""
            }
        }

        /**
         * Loops because read may return fewer bytes than asked, using a buffer of at most 8192
         * bytes: 10000 bytes take at least two reads, 8192 and then up to 1808. End of stream
         * before the last byte throws EOFException.
         */
        @Throws(IOException::class)
        private fun readExactly(input: DataInputStream, length: Int): ByteArray {
            val chunk = ByteArray(minOf(length, 8192))
            val out = ByteArrayOutputStream(chunk.size)
            var remaining = length
            while (remaining > 0) {
                val n = input.read(chunk, 0, minOf(remaining, chunk.size))
                if (n < 0) {
                    throw EOFException()
                }
                out.write(chunk, 0, n)
                remaining -= n
            }
            return out.toByteArray()
        }

        /**
         * Takes an object from input.g.d(), fills its time, pointer, coordinate, type and button
         * fields from the arguments, and appends it to input.j.
         */
        @JvmStatic
        fun queueEvent(
            input: AndroidInput,
            type: Int,
            x: Int,
            y: Int,
            pointer: Int,
            button: Int,
            time: Long,
        ) {
            val event = input.g.d() as r3.p_2
            event.a = time
            event.h = pointer
            event.c = x
            event.d = y
            event.b = type
            event.g = button
            input.j.add(event)
        }

        /** Names of the given protocols, leaving out HTTP_1_0. */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // The identity test matches the enum constant HTTP_1_0; the remaining names keep their
            // input order.
            val kept = protocols.filter { it !== Protocol.HTTP_1_0 }
            return kept.mapTo(ArrayList(kept.size)) { it.toString() }
        }

        /** Writes each protocol name prefixed by its length. */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (protocolName in protocolNames(protocols)) {
                // Each name is written as one length byte then its UTF-8 text, so h2 becomes 0x02,
                // 'h', '2'; writeByte keeps the low eight bits, and length counts chars, which
                // equals bytes for ASCII names.
                buffer.writeByte(protocolName.length)
                buffer.writeUtf8(protocolName)
            }
            // Reading buffer.size bytes drains the whole Buffer into the returned array.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Creates the codec named by config.a.a inside a trace section labelled with that name;
         * configuring and starting it is left to p.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: g1.i_2): MediaCodec {
            val codecName = config.a.a
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }
    }

    fun isPlaceholder(sequence: CharSequence): Boolean {
        return sequence is z.b_2
    }

    /**
     * Places [rect] in the first row whose skyline has room for it, starting a new row when none
     * does, and returns that row.
     */
    fun packRect(
        packer: v3.r_2,
        rect: v3.n_2,
    ): v3.q_2 {
        val padding = packer.e
        // account for outer padding
        val bestRowWidth = packer.b - 2 * padding
        val bestRowHeight = packer.c - 2 * padding
        // Each rectangle takes its size plus one padding: with packer.b 100 and padding 2 the
        // usable width is 96, and a 10-wide rectangle needs 12.
        val placeWidth = rect.c + padding
        val placeHeight = rect.d + padding
        val rows = packer.g
        // Rows are tried in order, and the first one that takes the rectangle is returned.
        for (i in 0 until rows.c) {
            val row = rows.get(i) as v3.q_2
            val skyline = row.d
            var bestSpace: v3.p_2? = null
            // Scans every skyline space except the last, which is kept for the edge fallback. A
            // space qualifies when the rectangle fits strictly inside the usable width and height
            // and its height c is at least placeHeight; the lowest such height wins as the
            // tightest fit.
            for (j in 0 until skyline.c - 1) {
                val space = skyline.get(j) as v3.p_2
                if (space.a + placeWidth < bestRowWidth && space.b + placeHeight < bestRowHeight) {
                    val spaceHeight = space.c
                    if (placeHeight <= spaceHeight && (bestSpace == null || spaceHeight < bestSpace.c)) {
                        bestSpace = space
                    }
                }
            }
            if (bestSpace == null) {
                // Fallback on the space from peek(): if the rectangle cannot fit above its y, the
                // whole row is skipped.
                val space = skyline.peek() as v3.p_2
                val spaceY = space.b
                if (spaceY + placeHeight >= bestRowHeight) {
                    continue
                }
                // The edge space grows to the taller of its height and the rectangle's, so later
                // placements there see the full strip height.
                if (space.a + placeWidth < bestRowWidth) {
                    // no valid placements in the middle of the skyline, so try to place it on the edge.
                    space.c = maxOf(space.c, placeHeight)
                    bestSpace = space
                } else {
                    // not in edge and no middle placements, so we have to place a new skyline space.
                    val edgeY = spaceY + space.c
                    // The new space starts at the top of the edge space, y = space.b + space.c,
                    // and is added only if the rectangle still fits below the usable height;
                    // otherwise bestSpace stays null and the next row is tried.
                    if (edgeY + placeHeight < bestRowHeight) {
                        bestSpace = v3.p_2()
                        bestSpace.b = edgeY
                        bestSpace.c = placeHeight
                        skyline.a(bestSpace)
                    }
                }
            }
            if (bestSpace != null) {
                val x = bestSpace.a
                rect.a = x
                rect.b = bestSpace.b
                // The rectangle takes the space's current x, then the space's x moves right by
                // placeWidth so the next rectangle sits beside it.
                bestSpace.a = x + placeWidth
                return row
            }
        }

        // create a new row with a skyline of a single space.
        val row = v3.q_2(packer)
        row.d = l4.c_2()
        val skyline = row.d
        rows.a(row)
        val space = v3.p_2()
        space.a = padding + placeWidth
        space.b = padding
        space.c = placeHeight
        skyline.a(space)
        rect.a = padding
        rect.b = padding
        return row
    }

    /**
     * Returns 1 when format.q is set and 0 otherwise; e tests the same field.
     */
    override fun a(format: q0.p_2): Int {
        return if (format.q != null) 1 else 0
    }

    /**
     * Both branches get the service from connection.r(), send a Parcel from service.b() through
     * service.d with a transaction code, read an Intent from the reply, recycle the reply and pass
     * the Intent to completion.b.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val completion = taskSource as z5.f
        val connection: b5.e_2 = client as k5.b_2
        when (kind) {
            // 28 asks the service for an intent through transaction 9005, the others through 18001
            28 ->
                try {
                    val service: t5.a_2 = connection.r() as k5.d_2
                    val reply = service.d(service.b(), 9005)
                    val intent = v5.q_2.a(reply, Intent.CREATOR) as Intent
                    reply.recycle()
                    completion.b(intent)
                } catch (e: SecurityException) {
                    // Only this branch catches SecurityException, reporting it through
                    // completion.c with status code 4; in the other branch it propagates to the
                    // caller.
                    completion.c(y4.e_2(Status(4, j5.e_2.b(4), null, null)))
                }

            else -> {
                val service: t5.a_2 = connection.r() as k5.d_2
                val request = service.b()
                // The request carries a fixed service id string followed by two -1 ints before
                // transaction 18001 is sent.
                request.writeString("YOUR_SERVICE_ID")
                request.writeInt(-1)
                request.writeInt(-1)
                val reply = service.d(request, 18001)
                val intent = v5.q_2.a(reply, Intent.CREATOR) as Intent
                reply.recycle()
                completion.b(intent)
            }
        }
    }

    override fun b() {}

    override fun c(format: q0.p_2): Int {
        return 1
    }

    override fun d(input: r1.q_2): Long {
        return -1L
    }

    override fun e(
        dispatcher: e1.d_2,
        format: q0.p_2,
    ): l4.p_2? {
        if (format.q == null) {
            return null
        }
        return l4.p_2(18, e1.b_2(e1.i_2(), 6001))
    }

    /**
     * f, m and r throw UnsupportedOperationException, g and h throw NoSuchElementException, and l
     * throws IllegalStateException for every format.
     */
    override fun f(seekMap: r1.c0_2) {
        throw UnsupportedOperationException()
    }

    override fun g(): Long {
        throw NoSuchElementException()
    }

    override fun h(): Long {
        throw NoSuchElementException()
    }

    /**
     * Computes o1.a_2.a() once per successful run: the outer lock on o1.a_2.a makes a second
     * caller wait for the first, flag c is read and written under lock o1.a_2.b, and d is stored
     * before c is set. If the computation throws, c stays false and a later call retries.
     */
    @Throws(IOException::class)
    override fun i() {
        synchronized(o1.a_2.a) {
            val lock = o1.a_2.b
            synchronized(lock) {
                if (o1.a_2.c) {
                    return
                }
            }
            // The computation runs outside lock b, so b is held only for the flag check and the
            // store.
            val value = o1.a_2.a()
            synchronized(lock) {
                o1.a_2.d = value
                o1.a_2.c = true
            }
        }
    }

    override fun j() {}

    override fun k(
        what: Int,
        payload: Any?,
    ) {}

    override fun l(format: q0.p_2): o2.l_2 {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun m() {
        throw UnsupportedOperationException()
    }

    override fun n(): r1.c0_2 {
        return r1.t_2(-9223372036854775807L)
    }

    /**
     * Returns false on every call.
     */
    override fun next(): Boolean {
        return false
    }

    override fun o() {}

    /**
     * Creates, configures and starts the codec in that order, each in its own trace section;
     * configure gets config.b, config.d and config.e with flags 0.
     */
    @Throws(IOException::class)
    override fun p(config: g1.i_2): g1.k_2 {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            codec.configure(config.b, config.d, config.e, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return g1.c0_2(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun prepare() {}

    /**
     * The first byte of the stream is the top-level marker, and parseAmfValue reads everything
     * after it.
     */
    override fun q(source: r3.e_2): l4.y_2 {
        try {
            // The 8 KiB buffer serves the many single-byte reads of parseAmfValue from memory.
            val buffered = BufferedInputStream(source.j(), 8 * 1024)
            var input: DataInputStream? = null
            try {
                input = DataInputStream(buffered)
                try {
                    val headerByte = input.readByte()
                    return parseAmfValue(input, headerByte)
                } finally {
                    // l4.n_2.a receives input both here and in the outer finally, so it runs twice
                    // on a normal return.
                    l4.n_2.a(input)
                }
            } catch (e: IOException) {
                // IOException becomes l4.w0_2 with the cause; the outer catch wraps exceptions
                // again with a message naming source.
                throw l4.w0_2(e)
            } finally {
                l4.n_2.a(input)
            }
        } catch (e: Exception) {
            throw l4.w0_2("Error parsing file: ${source}", e)
        }
    }

    override fun r(
        id: Int,
        type: Int,
    ): r1.i0_2 {
        throw UnsupportedOperationException()
    }

    override fun release() {}

    override fun s() {}

    override fun t(
        looper: Looper,
        playerId: a1.t_2,
    ) {}

    override fun u(position: Long) {}

    override fun v(format: q0.p_2): Boolean {
        return false
    }

    override fun w(
        dispatcher: e1.d_2,
        format: q0.p_2,
    ): e1.f {
        return e1.f.a
    }

    /**
     * Fixes kind at 0 and maps points, read as x, y pairs, into the box given by bounds b, c, d
     * and e, scaling x by the bounds.f columns and y by the bounds.g rows.
     */
    constructor(bounds: v3.f0_2, points: FloatArray) : this(0) {
        // maps grid coordinates into the bounds, flipping the vertical axis, into mapped
        val mapped = FloatArray(points.size)
        this.mapped = mapped
        val left = bounds.b
        val top = bounds.c
        val width = bounds.d - left
        val height = bounds.e - top
        val columns = bounds.f
        val rowCount = bounds.g
        val length = points.size
        var i = 0
        // Steps two at a time, so points needs an even length; an odd length indexes past the end
        // and throws.
        while (i < length) {
            // With bounds b 10, c 20, d 110, e 220, f 10, g 4, width is 100 and height 200; point
            // (5, 1) maps to x 5 / 10 * 100 + 10 = 60 and y (1 - 1 / 4) * 200 + 20 = 170.
            mapped[i] = points[i] / columns * width + left
            val next = i + 1
            mapped[next] = (1.0f - points[next] / rowCount) * height + top
            i += 2
        }
    }
}
