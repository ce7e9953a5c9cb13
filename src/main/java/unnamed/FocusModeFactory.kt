/*
 * Bundles many interface implementations in one class whose behaviour, where it varies, depends on
 * the integer kind fixed at construction, with shared preset instances and helpers in the
 * companion. Kind 13 makes L compare by identity while other kinds use equals, and toString gives
 * kinds 13, 16 and 27 fixed names. The companion converts between JVM type descriptor strings and
 * a small d74/e74/f74 tree, and resolves reminder sounds. The reminder path reads stored settings,
 * checks a remote flag, then either cancels the focus_reminder work and clears the saved key, or
 * enqueues one delayed FocusReminderWorker for the next enabled day and saves its key.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Magnifier

import com.renravo.studyaide.core.reminder.FocusReminderWorker

import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * In the code shown, only L and toString read kind, so every other override behaves the same for
 * all instances.
 */
class FocusModeFactory(val kind: Int) :
    lb, be1, a21, hu2, j46, uk7, wu0, ka7, ed9, mt, pt {

    companion object {
        val KIND_1: FocusModeFactory = FocusModeFactory(1)
        val KIND_2: FocusModeFactory = FocusModeFactory(2)
        val KIND_3: FocusModeFactory = FocusModeFactory(3)
        val EMPTY: fj0 = fj0(null)
        val KIND_4: FocusModeFactory = FocusModeFactory(4)
        val KIND_5: FocusModeFactory = FocusModeFactory(5)
        val KIND_6: FocusModeFactory = FocusModeFactory(6)
        val KIND_7: FocusModeFactory = FocusModeFactory(7)
        val KIND_8: FocusModeFactory = FocusModeFactory(8)
        val KIND_10: FocusModeFactory = FocusModeFactory(10)
        val TRUE_FLAG: qu5 = qu5(0x01)
        val FALSE_FLAG: qu5 = qu5(0)
        val KIND_12: FocusModeFactory = FocusModeFactory(12)
        val REFERENTIAL_EQUALITY_POLICY: FocusModeFactory = FocusModeFactory(13)
        val KIND_14: FocusModeFactory = FocusModeFactory(14)
        val KIND_15: FocusModeFactory = FocusModeFactory(15)
        /**
         * The value f hands out, the counterpart of what i parses and j writes.
         */
        val DEFAULT_SESSION_CONFIGS: ua7 = ua7(null, null, null, null, null)
        val STRUCTURAL_EQUALITY_POLICY: FocusModeFactory = FocusModeFactory(16)
        val KIND_17: FocusModeFactory = FocusModeFactory(17)
        val KIND_18: FocusModeFactory = FocusModeFactory(18)
        val KIND_19: FocusModeFactory = FocusModeFactory(19)
        val KIND_20: FocusModeFactory = FocusModeFactory(20)
        val KIND_21: FocusModeFactory = FocusModeFactory(21)
        val KIND_22: FocusModeFactory = FocusModeFactory(22)
        val KIND_23: FocusModeFactory = FocusModeFactory(23)
        val KIND_24: FocusModeFactory = FocusModeFactory(24)
        val KIND_25: FocusModeFactory = FocusModeFactory(25)

        @JvmStatic
        fun parseJvmType(representation: String): g74 {
            val firstChar = representation[0]
            var primitive: j64? = null
            for (type in j64.values()) {
                if (type.E[0] == firstChar) {
                    primitive = type
                    break
                }
            }
            if (primitive != null) {
                return f74(primitive)
            }
            if (firstChar != 'V') {
                if (firstChar != '[') {
                    if (firstChar == 'L') {
                        // Object descriptors end with ';'; the result is not enforced.
                        representation.endsWith(';')
                    }
                    return e74(representation.substring(1, representation.length - 1))
                }
                return d74(parseJvmType(representation.substring(1)))
            }
            return f74(null)
        }

        @JvmStatic
        fun soundFromName(name: String?): ReminderSound {
            val fallback = ReminderSound.SOUND_1
            if (name != null && !name.isBlank()) {
                val match = ReminderSound.entries.firstOrNull {
                    it.name.equals(name.trim(), ignoreCase = true)
                }
                if (match == null) {
                    return fallback
                }
                return match
            }
            return fallback
        }

        @JvmStatic
        fun soundAt(index: Int): ReminderSound {
            val sound: ReminderSound
            if (index >= 0) {
                val entries = ReminderSound.entries
                if (index < entries.size) {
                    sound = entries[index]
                } else {
                    sound = ReminderSound.SOUND_1
                }
            } else {
                sound = ReminderSound.SOUND_1
            }
            return sound
        }

        @JvmStatic
        fun availableSounds(includePremium: Boolean): ArrayList<ReminderSound> {
            val list = ArrayList<ReminderSound>()
            for (sound in ReminderSound.entries) {
                if (sound.isPremium && !includePremium) {
                    continue
                }
                list.add(sound)
            }
            return list
        }

        @JvmStatic
        fun descriptorOf(type: g74): String {
            return when (type) {
                is d74 -> "[" + descriptorOf(type.i)
                is f74 -> type.i?.E ?: "V"
                is e74 -> "L" + type.i + ';'
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Any id other than kotlin.jvm.PlatformType yields the ERROR_FLEXIBLE_TYPE result built from
     * the id and both bounds' strings. Only for the platform id does the receiver check k(a74.f)
     * choose between gl6 and fq6.r.
     */
    override fun Q(receiver: th6, flexibleId: String, lowerBound: lg7, upperBound: lg7): je4 {
        val builder: je4
        if (flexibleId != "kotlin.jvm.PlatformType") {
            val args = arrayOf(flexibleId, lowerBound.toString(), upperBound.toString())
            builder = ej2.c(cj2.ERROR_FLEXIBLE_TYPE, *args)
        } else if (receiver.k(a74.f)) {
            val rawType = gl6(lowerBound, upperBound, 0)
            le4.a.b(lowerBound, upperBound)
            builder = rawType
        } else {
            builder = fq6.r(lowerBound, upperBound)
        }

        return builder
    }

    override fun a(): Float {
        return 0.0F
    }

    override fun b(): Boolean {
        return false
    }

    override fun c(clazz: Class<*>): Boolean {
        return kb9::class.java.isAssignableFrom(clazz)
    }

    override fun d(
        view: View,
        useTextureView: Boolean,
        magnifierSize: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: n02,
        initialZoom: Float,
    ): k8a {
        return k8a(Magnifier(view), 22)
    }

    override fun e(clazz: Class<*>): rd9? {
        // Accepts only kb9 subclasses. Both failure routes report through a fail call and then
        // return null if that call returns.
        if (kb9::class.java.isAssignableFrom(clazz)) {
            try {
                return kb9.l(clazz.asSubclass(kb9::class.java)).q(3) as rd9
            } catch (e: Exception) {
                Errors.fail("Unable to get message info for ${clazz.name}", e)
                return null
            }
        }
        ErrorReporter.fail("Unsupported message type: ${clazz.name}")
        return null
    }

    override fun f(): Any {
        return DEFAULT_SESSION_CONFIGS
    }

    override fun g(lowerBound: p75): Collection<ls0?> {
        return emptySet()
    }

    override fun h(flexibility: p75): Collection<ls0?> {
        return emptySet()
    }

    /**
     * Reads the whole stream, decodes it as UTF-8 and parses it as ua7 JSON. Any failure is
     * rethrown as te1 with the original cause attached.
     */
    override fun i(input: FileInputStream): Any {
        try {
            val json = e24.d
            val text = input.readBytes().decodeToString()
            return json.b(ua7.Companion.serializer(), text) as ua7
        } catch (e: Exception) {
            throw te1("Cannot parse session configs", e)
        }
    }

    /**
     * Writes the JSON form of the ua7 in charset hs0.a. This requires output.D to be a
     * FileOutputStream, or the cast throws.
     */
    override fun j(t: Any, output: bh0) {
        val configs = t as ua7
        val bytes = e24.d.d(ua7.Companion.serializer(), configs).toByteArray(hs0.a)
        (output.D as FileOutputStream).write(bytes)
    }

    override fun k(sq: sq9): Any {
        // The Executor is looked up under the key pairing xn4 with Executor, and the cast requires
        // the lookup to return one.
        val executor = sq.l(uj6(xn4::class.java, Executor::class.java))
        return im5.w(executor as Executor)
    }

    override fun k0(n: n02, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Always passes false as the last argument, unlike v, which switches it by layout
        // direction.
        qt.b(totalSize, sizes, outPositions, false)
    }

    override fun l(lowerBound: p75): Collection<ls0?> {
        return emptySet()
    }

    /**
     * Example: for two distinct but equal strings, kind 13 returns false and every other kind
     * returns true.
     */
    override fun L(one: Any?, two: Any?): Boolean {
        val var3: Boolean
        if (this.kind != 13) {
            var3 = one == two
        } else {
            var3 = one === two
        }

        return var3
    }

    override fun m(fixed: te5, flexibility: p75): Collection<ls0?> {
        return emptySet()
    }


    fun elapsedRealtime(): Long {
        // Time since boot in milliseconds from a clock that only moves forward, so it is
        // unaffected by changes to the wall clock.
        return SystemClock.elapsedRealtime()
    }

    fun createHandler(looper: Looper, callback: Handler.Callback): ndb {
        // The handler delivers messages on the given looper's thread to the callback.
        return ndb(Handler(looper, callback))
    }
}
