/*
 * Turns awaited input into a value by trying each registered Decoder in order, where the first
 * non-null result wins. If every decoder returns null, the parser reads the text with a serializer
 * built from the reader. decodeWithFallback goes the other way: it searches the same decoders for
 * a match, and otherwise encodes the input as text wrapped with a plugin-specific decoder.
 */
package unnamed

import java.nio.charset.Charset

class TextDecoder(val parser: Pipeline) {
    val decoders = arrayListOf<Decoder>()

    /**
     * Adds one Decoder for each entry in Plugins.all, all sharing the same parser, so decoders has
     * as many entries as Plugins.all.
     */
    init {
        Plugins.all.forEach {
            decoders.add(Decoder(parser))
        }
    }

    suspend fun decode(
        charset: Charset,
        reader: Reader,
        input: FlowGate
    ): Any? {
        val output = FlowUtils.await(input)

        this.decoders.forEach {
            val result = it.decodeWith(charset, reader, PacketView(output))
            if (result != null) {
                return result
            }
        }
        val serializer = DelayHelper.wrap(parser.reader, reader)
        try {
            return parser.parse(serializer, SizeModifierFactory.readText(output, charset, 2))
        } catch (e: Throwable) {
            throw DecodeException("Illegal input: " + e.message, e)
        }
    }

    suspend fun decodeWithFallback(
        plugin: Plugin,
        charset: Charset,
        reader: Reader,
        input: Any?
    ): Any? {
        val module = parser.reader
        val content = FlowSearch.firstMatching(
            FlowProducer(IterableFlow(decoders, 1), plugin, charset, reader, input),
            SuspendPredicate(2, null, 8)
        ) as ResultPair?
        if (content != null) {
            return content
        }
        // Falls back to a serializer guessed from the value when the type has none.
        val serializer = try {
            DelayHelper.wrap(module, reader)
        } catch (e: SerializerLookupException) {
            DelayHelper.read(input, module)
        }
        val text = parser.encode(serializer, input)
        return TextPayload(text, Decoders.create(plugin, charset))
    }
}
