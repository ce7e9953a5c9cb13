/*
 * Provides one class, keyed by an integer code, that backs many unrelated interfaces. It handles
 * font weight lookup, cached blocking font loads, byte copying, stub WebView boundary calls that
 * always throw, Firebase component rewrapping, reminder text selection and annotation value
 * conversion. The companion holds shared instances per code, plus helpers that turn raw Kotlin
 * values into annotation values and read Compose locals. Shared mutable state lives only in
 * FontCache fields, the ReminderSource history and the public sHolder.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.webkit.WebView
import com.google.firebase.components.ComponentRegistrar
import com.renravo.studyaide.R
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/**
 * Only toString reads code here; every other method behaves the same for every instance.
 */
public class ValueConverter(@JvmField public val code: Int) : ResourceResolver, FontLoader, WebViewBridge, ProviderInitializer, ProviderConfigurer, ProviderSupport, ValueUnwrapper {
    override fun resolveWeight(request: FontRequest, weight: Int): Long {
        // The cast throws ClassCastException when the request's table is not a WeightTable.
        return (request.table as WeightTable).valueAt(weight)
    }

    override suspend fun awaitLoad(context: Context, font: FontRequestKey): Any? {
        // Fonts here are only loaded through loadBlocking, so the suspending path always fails.
        throw UnsupportedOperationException("All preloaded fonts are blocking.")
    }

    override fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        // Throws IndexOutOfBoundsException when offset or length is negative or offset + length
        // exceeds bytes.size; length 0 gives an empty array.
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    /**
     * Like createWebView, initStartUp, getProfileStore and getStatics, this always throws, so none
     * of these boundary calls can run through this class.
     */
    override fun configureProvider(holder: ProviderHolder, config: ProviderConfig) {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getSupportedFeatures(): Array<String> {
        // Returns the shared empty array, so no feature is reported as supported.
        return EMPTY_STRINGS
    }

    override fun initStartUp(holder: ProviderHolder, callback: StartUpCallback) {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getDisplayDensity(context: Context): Float {
        // Read from the context's current resources, e.g. 2.0 on an xhdpi screen.
        return context.resources.displayMetrics.density
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun loadBlocking(context: Context, font: FontRequestKey): Typeface? {
        // Keys that are not a FontCache give null without any load attempt.
        val fontCache = font as? FontCache ?: return null
        // Loads at most once: loaded is set even when load returns null, so a failed load is not
        // retried and later calls keep returning null.
        if (!fontCache.loaded && fontCache.typeface == null) {
            fontCache.typeface = fontCache.load(context)
        }
        fontCache.loaded = true
        return fontCache.typeface
    }

    override fun unwrapValue(o: Any?): ValueBox? {
        // Unchecked cast: null passes through, any other type throws ClassCastException.
        return o as ValueBox?
    }

    override fun toString(): String {
        return when (this.code) {
            // Only code 10 has a name; all other codes fall back to the default Object.toString.
            10 -> "NoDeclaredBrand"
            else -> super.toString()
        }
    }

    public fun getComponents(registrar: ComponentRegistrar): List<ComponentInfo> {
        val arrayList = ArrayList<ComponentInfo>()
        // The registrar's list is cast without checking; the output keeps its order and size.
        for (componentInfo in registrar.getComponents() as List<ComponentInfo>) {
            var componentInfo2 = componentInfo
            val name = componentInfo.name
            // Unnamed components pass through unchanged; named ones are copied with every field
            // kept except the factory, which becomes a ComponentWrapper holding the original and
            // its name.
            if (name != null) {
                val factory = ComponentWrapper(1, componentInfo, name)
                componentInfo2 = ComponentInfo(name, componentInfo.interfaces, componentInfo.dependencies, componentInfo.instantiation, componentInfo.type, factory, componentInfo.events)
            }
            arrayList.add(componentInfo2)
        }
        return arrayList
    }

    /**
     * Shared instances, one per code, so callers can reuse them instead of constructing new ones.
     */
    companion object {
        @JvmField
        public val EIGHT: ValueConverter = ValueConverter(8)
        @JvmField
        public val ELEVEN: ValueConverter = ValueConverter(11)
        @JvmField
        public val EMPTY_STRINGS: Array<String> = arrayOf()
        @JvmField
        public val EIGHT_KIND: KindValue = KindValue(8)
        @JvmField
        public val NINE_KIND: KindValue = KindValue(9)
        @JvmField
        public val TWENTY_KIND: KindValue = KindValue(20)
        @JvmField
        public val ONE: ValueConverter = ValueConverter(1)
        @JvmField
        public val TWO: ValueConverter = ValueConverter(2)
        @JvmField
        public val FOUR: ValueConverter = ValueConverter(4)
        @JvmField
        public val FIVE: ValueConverter = ValueConverter(5)
        @JvmField
        public val SIX: ValueConverter = ValueConverter(6)
        @JvmField
        public val NO_DECLARED_BRAND: ValueConverter = ValueConverter(10)
        @JvmField
        public val THIRTEEN: ValueConverter = ValueConverter(13)
        @JvmField
        public val FOURTEEN: ValueConverter = ValueConverter(14)
        @JvmField
        public val FIFTEEN: ValueConverter = ValueConverter(15)
        @JvmField
        public val EIGHTEEN: ValueConverter = ValueConverter(18)
        @JvmField
        public val NINETEEN: ValueConverter = ValueConverter(19)
        @JvmField
        public val TWENTY: ValueConverter = ValueConverter(20)
        @JvmField
        public val TWENTY_ONE: ValueConverter = ValueConverter(21)
        @JvmField
        public val TWENTY_TWO: ValueConverter = ValueConverter(22)
        @JvmField
        public val TWENTY_THREE: ValueConverter = ValueConverter(23)
        @JvmField
        public val TWENTY_FOUR: ValueConverter = ValueConverter(24)
        @JvmField
        public val TWENTY_FIVE: ValueConverter = ValueConverter(25)
        /**
         * Starts null; it is public and mutable, so any caller can replace it.
         */
        @JvmField
        public var sHolder: StaticHolder? = null

        @JvmStatic
        public fun createArrayValue(list: List<Any?>, receiver: ValueReceiver?, elementType: ArrayElementType): AnnotationArray {
            // Values that toAnnotationValue cannot convert are dropped, but null elements become
            // NullValue and are kept.
            val items = list.mapNotNull { toAnnotationValue(null, it) }
            // With a receiver the array type is resolved at once; without one, resolution is
            // deferred to an ElementTypeCallback holding the element type.
            return if (receiver != null) {
                ResolvedArray(items, receiver.types().arrayTypeOf(elementType))
            } else {
                AnnotationArray(items, ElementTypeCallback(elementType, 12))
            }
        }

        @JvmStatic
        public fun toAnnotationValue(source: ValueSource?, value: Any?): AnnotationValue? {
            // Primitives and strings are boxed directly. Primitive arrays become lists and go back
            // through createArrayValue, with source as the receiver. The empty and single-element
            // branches give the same list as toList. Any other type gives null.
            return when (value) {
                is Byte -> ByteValue(value)
                is Short -> ShortValue(value)
                is Int -> IntValue(value)
                is Long -> LongValue(value)
                is Char -> CharValue(value)
                is Float -> NumericValue(value)
                is Double -> NumericValue(value)
                is Boolean -> NumericValue(value)
                is String -> StringValue(value)
                is ByteArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.BYTE)
                is ShortArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.SHORT)
                is IntArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.INT)
                is LongArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.LONG)
                is CharArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.CHAR)
                is FloatArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.FLOAT)
                is DoubleArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.DOUBLE)
                is BooleanArray -> createArrayValue(if (value.isEmpty()) emptyList() else if (value.size == 1) listOf(value[0]) else value.toList(), source, ArrayElementType.BOOLEAN)
                // A null value gives NullValue, which differs from the null returned for
                // unsupported types.
                null -> NullValue(null)
                else -> null
            }
        }

        @JvmStatic
        public fun findSystemState(composer: ComposeContext): ThemeColors {
            // Throws ClassCastException when the composer is not a ComposeContextImpl or the local
            // holds another type.
            return (composer as ComposeContextImpl).consume(ColorsLocal.local) as ThemeColors
        }

        @JvmStatic
        public fun findThemeState(composer: ComposeContext): ThemeTypography {
            return (composer as ComposeContextImpl).consume(TypographyLocal.local) as ThemeTypography
        }

        @JvmStatic
        public fun mapVisibility(modality: SourceModality?): DeclarationModality {
            // A null modality maps to -1, which falls through to FINAL, like any unmapped value.
            return when (if (modality == null) -1 else ModalityMapping.switchMap[modality.ordinal]) {
                1 -> DeclarationModality.FINAL
                2 -> DeclarationModality.OPEN
                3 -> DeclarationModality.ABSTRACT
                4 -> DeclarationModality.SEALED
                else -> DeclarationModality.FINAL
            }
        }
    }
}
