/*
 * Collects unrelated static helpers in a companion object, and the class itself also acts as a map
 * constructor, adapter factory and default-value supplier. The helper groups are MediaFormat
 * setup, camera rotation math, a 64-bit byte-array hash, Compose runtime state helpers, Kotlin
 * type and descriptor queries, and color and packed-value utilities. The hash picks a path by
 * input length, and every path builds its result from readLongLittleEndian or readIntLittleEndian
 * reads, weakHashLengthSixteen and hashCombine. The composable helpers keep their state in the
 * Composer's remembered slot and must close their replaceable groups in reverse order of opening.
 * The companion's helpers hold no state, so they can be called in any order.
 */
package app.util

import adapters.AdapterContext
import adapters.AdapterFactory
import android.media.MediaFormat
import androidx.compose.ui.platform.x1_2
import api.ApiError
import api.ResolvableApiError
import camera.Logger
import channels.Segment
import collection.ObjectVector
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.w9_2
import com.google.android.gms.internal.play_billing.u_2
import com.google.gson.internal.ObjectConstructor
import companions.CompanionMapping
import deps.Dependency
import descriptors.ClassDescriptor
import drawing.DrawStyle
import effects.ShadowLayerBlock
import enums.EntriesList
import errors.Throwables
import flow.BlockFlow
import flow.Collector
import flow.Flow
import flow.StateFlow
import geometry.Offsets
import geometry.Sizes
import graphics.Brush
import graphics.Canvas
import graphics.ColorKt
import graphics.ColorValue
import graphics.ComposeStateUtils
import graphics.Shadow
import graphics.ShadowDefaults
import graphics.Shape
import graphics.Shapes
import graphics.TypeMapping
import instances.ServiceHolder
import java.io.File
import java.io.IOException
import java.lang.annotation.Annotation
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.TreeMap
import jvm.JvmClassName
import jvmclasses.JvmClasses
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import layout.ScaleFactors
import lazy.ItemProvider
import mapping.JavaToKotlinMap
import markers.SegmentMarkers
import material.Palette
import material.Themes
import material.ToggleColors
import measurement.DefaultValueSupplier
import measurement.FlagRegistry
import names.FqName
import properties.PropertyReference
import reflection.ClassIds
import reflection.JavaAnnotation
import resolution.DescriptorNames
import resolve.DescriptorUtils
import runtime.CollectFlowTask
import runtime.Composer
import runtime.DerivedState
import runtime.DerivedStateObserver
import runtime.Effects
import runtime.MutableStateImpl
import runtime.MutationPolicy
import runtime.ProduceStateTask
import runtime.RuntimeFlags
import runtime.SnapshotFlowTask
import runtime.StateHolder
import runtime.StateThreadLocals
import runtime.StructuralEqualityPolicy
import signatures.InternalNames
import storage.LazyValue
import style.Decoration
import text.ParagraphEntry
import text.ParagraphLayout
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import unit.IntOffsets

/**
 * Has no fields, so every instance behaves the same; only the three interface methods at the end
 * use an instance.
 */
class CoreUtils : ObjectConstructor<Any>, AdapterFactory, DefaultValueSupplier {
    companion object {
        /**
         * INSTANCE and SHARED_INSTANCE are two distinct objects, but since the class is stateless
         * either can be passed wherever a CoreUtils is needed.
         */
        @JvmField
        val INSTANCE = CoreUtils()

        @JvmField
        val SHARED_INSTANCE = CoreUtils()

        /**
         * Lowercase digits indexed by nibble value, so HEX_DIGITS[11] is 'b'; hexDigitValue maps
         * characters back to values and also accepts uppercase.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        @JvmStatic
        fun `setIntegerIfPresent`(
            format: MediaFormat,
            key: String,
            value: Int
        ) {
            // A value of -1 means "absent": the key is then left untouched rather than written, so
            // the format keeps whatever it had (or lacks the key).
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun `setCodecSpecificData`(
            format: MediaFormat,
            data: List<ByteArray>
        ) {
            // Writes codec-specific data under keys "csd-0", "csd-1", … in list order;
            // ByteBuffer.wrap shares the array, so later changes to a ByteArray show through in
            // the format.
            for (index in data.indices) {
                format.setByteBuffer("csd-$index", ByteBuffer.wrap(data[index]))
            }
        }

        @JvmStatic
        fun `surfaceRotationToDegrees`(degrees: Int): Int {
            // Takes a quarter-turn index 0–3 despite the parameter name, e.g. 2 gives 180; any
            // other input, including 90, throws IllegalArgumentException.
            return when (degrees) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $degrees")
            }
        }

        @JvmStatic
        fun invokeBlock(value: LazyValue<*>, p: PropertyReference): Any? =
            value.invoke()

        @JvmStatic
        fun `rethrowFatalError`(th: Throwable) {
            // Rethrows only VirtualMachineError, ThreadDeath and LinkageError; for every other
            // throwable it returns normally so the caller can go on handling it.
            if (th is VirtualMachineError) {
                throw th
            }
            if (th is ThreadDeath) {
                throw th
            }
            if (th is LinkageError) {
                throw th
            }
        }

        /** Computes a 64-bit hash over all bytes of the array. */
        @JvmStatic
        fun `hashBytes`(bytes: ByteArray): Long {
            // Hashes the whole array from offset 0, choosing a path by length: 0, 1–3, 4–7, 8–16,
            // 17–32, 33–64, or more than 64 bytes.
            val arraySize = bytes.size
            if (arraySize < 0 || arraySize > bytes.size) {
                throw IndexOutOfBoundsException(
                    "Out of bound index with offput: ${+0} and length: $arraySize"
                )
            }

            if (arraySize <= 32) {
                if (arraySize <= 16) {
                    if (arraySize >= 8) {

                        // Folding the length into the multiplier makes inputs that share bytes but
                        // differ in length hash differently; for length 10 the multiplier is the
                        // constant plus 20.
                        val mul = -7286425919675154353L + (arraySize shl 1)

                        val a = readLongLittleEndian(0, bytes) + -7286425919675154353L
                        // For lengths under 16 the two 8-byte reads overlap, e.g. length 10 reads
                        // bytes 0–7 and 2–9, so every byte is covered without reading past the
                        // end.
                        val b = readLongLittleEndian(arraySize + 0 - 8, bytes)

                        val c = java.lang.Long.rotateRight(b, 37)
                            .times(mul)
                            .plus(a)
                        val d = mul

                        val result = (java.lang.Long.rotateRight(a, 25) + b) * d

                        return hashCombine(
                            c,
                            result,
                            mul
                        )
                    } else if (arraySize >= 4) {
                        // Reads the first and last four bytes (overlapping for lengths 4–7, e.g.
                        // length 5 reads 0–3 and 1–4); masking with 4294967295L treats them as
                        // unsigned so a high bit does not sign-extend into the upper half.
                        return hashCombine(
                            arraySize + 0  + ((readIntLittleEndian(0, bytes).toLong() and 4294967295L) shl 3),
                            readIntLittleEndian(arraySize + 0 - 4, bytes).toLong() and 4294967295L,
                            -7286425919675154353L + (arraySize shl 1)
                        )
                    } else {
                        // Samples the first, middle and last bytes: length 3 uses bytes 0, 1 and
                        // 2, while length 1 uses byte 0 three times.
                        if (arraySize > 0) {
                            val len: Int = arraySize + 0
                            val first = bytes[0].toInt() and 255
                            val y: Int = (first + ((bytes[len shr 1].toInt() and 255) shl 8)).toInt()
                            val last = bytes[len - 1].toInt() and 255
                            val z = y * (-7286425919675154353L) xor (((len + (last shl 2)).toInt()) * (-4348849565147123417L))
                            return (z xor (z ushr 47)) * (-7286425919675154353L)
                        }
                        // An empty array skips all reads and returns the fixed multiplier
                        // constant.
                        return -7286425919675154353L
                    }
                } else {

                    // For 17–32 bytes it reads words at 0, 8, len-16 and len-8; length 20 reads at
                    // 0, 8, 4 and 12, so the reads overlap but stay in bounds.
                    val mul: Long = -7286425919675154353L + (arraySize shl 1)

                    val a = readLongLittleEndian(0, bytes) * -5435081209227447693L
                    val b = readLongLittleEndian(8, bytes)
                    val len = arraySize + 0
                    val c = readLongLittleEndian(len - 8, bytes) * mul
                    val d = readLongLittleEndian(len - 16, bytes) * -7286425919675154353L
                    val abRotated = java.lang.Long.rotateRight(a + b, 43)
                    val cRotated = java.lang.Long.rotateRight(c, 30)
                    val result = hashCombine(
                        d + (abRotated + cRotated),
                        java.lang.Long.rotateRight(b + -7286425919675154353L, 18) + a + c,
                        mul
                    )
                    return result
                }
            }


            // Lengths 33–64 repeat the 17–32 mixing and then add reads at 16, 24, len-32 and
            // len-24, feeding the first result f into the second round; length 40 reads at 0, 8,
            // 16, 24, 8, 16, 24 and 32.
            if (arraySize <= 64) {

                val mul: Long = -7286425919675154353L + (arraySize shl 1)

                val a = readLongLittleEndian(0, bytes) * (-7286425919675154353L)

                val b = readLongLittleEndian(8, bytes)

                val len = arraySize + 0

                val c = readLongLittleEndian(len - 8, bytes) * mul
                val d = readLongLittleEndian(len - 16, bytes) * (-7286425919675154353L)
                val e = java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(c, 30) + d

                val f = hashCombine(
                    e,
                    (java.lang.Long.rotateRight(b + -7286425919675154353L, 18) + a + c),
                    mul
                )

                val g = readLongLittleEndian(16, bytes) * mul
                val h = readLongLittleEndian(24, bytes)
                val u = (readLongLittleEndian(len - 32, bytes) + e) * mul
                val w = (readLongLittleEndian(len - 24, bytes) + f) * mul

                val result = java.lang.Long.rotateRight(g + h, 43) +
                        java.lang.Long.rotateRight(u, 30) +
                        w
                val result2 = (java.lang.Long.rotateRight(h + a, 18) + g + u)

                return hashCombine(
                    result,
                    result2,
                    mul
                )
            }


            // v and w are two-word states that weakHashLengthSixteen overwrites in place on each
            // call; both start at zero.
            val v = LongArray(2)
            val w = LongArray(2)

            var x = readLongLittleEndian(0, bytes) + 95310865018149119L

            val last = arraySize - 1
            // end is the largest multiple of 64 not above len-1, and lastChunk starts the final 64
            // bytes; for length 100: last 99, end 64, tail 35, lastChunk 36, so the final block
            // covers bytes 36–99.
            val end = (last / 64 shl 6) + 0

            val tail = last and 63
            val lastChunk = end + tail - 63
            var y = 2480279821605975764L
            var z = 1390051526045402406L
            var offset = 0
            var mixed = 0L

            // Processes the input in 64-byte chunks.
            do {
                // Each pass reads bytes offset to offset+63, and the loop stops once offset
                // reaches end; because len > 64, end is at least 64, so the do-while always
                // terminates.
                val sum = x + y + v[0]
                val first = java.lang.Long.rotateRight(readLongLittleEndian(offset + 8, bytes) + sum, 37) * -5435081209227447693L

                val next = y + v[1]
                val second = java.lang.Long.rotateRight(readLongLittleEndian(offset + 48, bytes) + next, 42) * -5435081209227447693L

                mixed = first xor w[1]

                val head = v[0]
                y = readLongLittleEndian(offset + 40, bytes) + head + second

                x = java.lang.Long.rotateRight(z + w[0], 33) * -5435081209227447693L

                // Both arguments are evaluated before v is overwritten, and the second call reads
                // the new y but the old w, so swapping these two calls would change the hash.
                weakHashLengthSixteen(bytes, offset, v[1] * -5435081209227447693L, mixed + w[0], v)

                weakHashLengthSixteen(bytes, offset + 32, x + w[1], readLongLittleEndian(offset + 16, bytes) + y, w)

                offset += 64
                // z carries this round's mixed value into the next round; after the loop, mixed
                // also seeds the final multiplier through its low byte.
                z = mixed

            } while (offset != end)

            // Mixes in the last 64 bytes of the input.
            val mul = -5435081209227447693L + ((mixed and 255L) shl 1)

            // Adds the tail length so that inputs sharing their last 64 bytes but differing in
            // length diverge, e.g. length 100 adds 35.
            w[0] += tail.toLong()
            v[0] += w[0]
            w[0] += v[0]

            val sum = x + y + v[0]
            val first = java.lang.Long.rotateRight(readLongLittleEndian(lastChunk + 8, bytes) + sum, 37) * mul
            val next = y + v[1]
            val second = java.lang.Long.rotateRight(readLongLittleEndian(lastChunk + 48, bytes) + next, 42) * mul
            // Kotlin gives infix xor lower precedence than *, so this is first xor (w[1] * 9), not
            // (first xor w[1]) * 9.
            val mixedLast = first xor w[1] * 9L
            val head = v[0] * 9L
            val yLast = readLongLittleEndian(lastChunk + 40, bytes) + head + second
            val xLast = java.lang.Long.rotateRight(mixed + w[0], 33) * mul
            weakHashLengthSixteen(bytes, lastChunk, v[1] * mul, mixedLast + w[0], v)
            weakHashLengthSixteen(bytes, lastChunk + 32, xLast + w[1], readLongLittleEndian(lastChunk + 16, bytes) + yLast, w)
            // Folds both state pairs, the last mixed value and the avalanched yLast into one value
            // using the length-tailored multiplier mul.
            return hashCombine(
                (yLast ushr 47 xor yLast) * -4348849565147123417L + hashCombine(v[0], w[0], mul) + mixedLast,
                hashCombine(v[1], w[1], mul) + xLast,
                mul
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeTextToFile(file: File, text: String) {
            // Replaces any existing content, using Kotlin's default UTF-8 charset; I/O failures
            // propagate as IOException.
            file.writeText(text)
        }

        @JvmStatic
        fun `scaleOffset`(size: Long, scale: Long): Long = ComposeStateUtils.packSize(
            Sizes.width(size) * ScaleFactors.scaleX(scale),
            Sizes.height(size) * ScaleFactors.scaleY(scale)
        )

        @JvmStatic
        fun `readIntLittleEndian`(startIndex: Int, byteArray: ByteArray): Int {
            // Assembles four bytes least significant first, so bytes 01 02 03 04 give 0x04030201;
            // startIndex+3 must be inside the array or indexing throws.
            var value = byteArray[startIndex].toInt() and 255
            value = value or ((byteArray[startIndex + 1].toInt() and 255) shl 8)
            value = value or ((byteArray[startIndex + 2].toInt() and 255) shl 16)
            value = value or ((byteArray[startIndex + 3].toInt() and 255) shl 24)
            return value
        }

        @JvmStatic
        fun packIntPair(a: Int, b: Int): Long {
            val flag = IntOffsets.flag
            // Puts a in the high 32 bits and b in the low 32; masking b stops sign extension, so
            // a=1, b=-1 gives 0x00000001FFFFFFFF.
            return (b.toLong() and 4294967295L) or (a.toLong() shl 32)
        }

        @JvmStatic
        fun `getUpperBoundIfFlexible`(type: KotlinType): SimpleType {
            // Unwraps before testing, so a wrapped flexible type still yields its upper bound; an
            // unwrapped type that is neither flexible nor simple throws.
            val innerType = type.unwrap()
            return if (innerType is FlexibleType) {
                innerType.upperBound
            } else if (innerType is SimpleType) {
                innerType
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        suspend fun invokeSuspendWithCatch(
            arg: Collector<Any?>,
            block: suspend (Collector<Any?>, Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                block(arg, cause)
            } catch (th: Throwable) {
                // When the block fails with a different throwable, the earlier cause is attached
                // to it as suppressed and the new one is rethrown; the identity check avoids
                // self-suppression, which Throwable rejects.
                if (cause != null && cause !== th) {
                    Throwables.addSuppressed(th, cause)
                }
                throw th
            }
        }

        @JvmStatic
        fun asFlexibleType(type: KotlinType): FlexibleType {
            // Casts without checking, so a non-flexible type throws ClassCastException;
            // isFlexibleType can test first.
            return type.unwrap() as FlexibleType
        }

        @JvmStatic
        fun mutableStateOf(value: Any?): MutableStateImpl<Any?> =
            createMutableState(value, StructuralEqualityPolicy.INSTANCE)

        @JvmStatic
        fun `createMutableState`(value: Any?, policy: MutationPolicy?): MutableStateImpl<Any?> {
            val flag = RuntimeFlags.flag
            return MutableStateImpl(value, policy)
        }

        /** Bit 2 of [mask] selects the empty coroutine context instead of [context]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberProducedState(
            flow: Flow<Any?>,
            initial: Any?,
            context: CoroutineContext,
            composer: Composer,
            mask: Int
        ): StateHolder<Any?> {
            // Opens three replaceable groups that the three endReplaceableGroup calls below close
            // in reverse order; unbalanced start/end calls corrupt the Composer's slot table.
            composer.startReplaceableGroup(-606625098)
            var effectiveContext = context
            if ((mask and 2) != 0) {
                effectiveContext = EmptyCoroutineContext
            }
            val collectTask = CollectFlowTask(effectiveContext, flow, null)
            composer.startReplaceableGroup(-1703169085)
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // The EMPTY sentinel marks the first composition, so the state is created once with
            // initial; later calls reuse it and ignore a new initial.
            if (remembered === Composer.Defaults.EMPTY) {
                remembered = mutableStateOf(initial)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val state = remembered as StateHolder<Any?>
            // The effect is keyed on flow and the chosen context, so changing either restarts
            // collection into the same remembered state.
            Effects.launchedEffect(flow, effectiveContext, ProduceStateTask(collectTask, state, null), composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return state
        }

        @JvmStatic
        fun rememberStateFromFlow(flow: StateFlow<Any?>, composer: Composer): StateHolder<Any?> {
            composer.startReplaceableGroup(-1439883919)
            val context = EmptyCoroutineContext
            // Seeds the state with the flow's current value, and mask 0 keeps the passed context,
            // which here is already EmptyCoroutineContext.
            val state = rememberProducedState(flow, flow.value, context, composer, 0)
            composer.endReplaceableGroup()
            return state
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberMutableState(value: Any?, composer: Composer): StateHolder<Any?> {
            composer.startReplaceableGroup(-1058319986)
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Defaults.EMPTY) {
                remembered = mutableStateOf(value)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val state = remembered as StateHolder<Any?>
            val newState = value
            // Unlike rememberProducedState, this writes the argument on every call, so the state
            // always holds the latest value passed in.
            state.value = newState
            composer.endReplaceableGroup()
            return state
        }

        /** Bits of [mask] select the default for each color that is not passed in. */
        @JvmStatic
        fun resolveToggleColors(
            selectedColor: Long,
            disabledColor: Long,
            accentColor: Long,
            accentDimColor: Long,
            contentColor: Long,
            contentDimColor: Long,
            composer: Composer,
            changed: Int,
            mask: Int
        ): ToggleColors {
            composer.startReplaceableGroup(436017687)
            // Each mask bit replaces one parameter with a theme default; resolution runs in order,
            // so accentDim (bit 8) uses the already resolved accent and contentDim (bit 0x20) the
            // resolved content.
            val selected = if ((mask and 1) != 0) (composer.consume(Themes.localPalette) as Palette).accent() else selectedColor
            var disabled = disabledColor
            if ((mask and 2) != 0) {
                val localPalette = Themes.localPalette
                val contentBase = (composer.consume(localPalette) as Palette).content()
                u_2.g(composer)
                // The default disabled color is the palette content color at 0.38 alpha composited
                // over the palette background, which gives an opaque result.
                disabled = ColorKt.compositeOver(
                    ColorValue.withAlpha(contentBase, 0.38F),
                    (composer.consume(localPalette) as Palette).background()
                )
            }
            var accent = accentColor
            if ((mask and 4) != 0) {
                accent = (composer.consume(Themes.localPalette) as Palette).accent()
            }
            val accentDim = if ((mask and 8) != 0) ColorValue.withAlpha(accent, 0.24F) else accentDimColor
            var content = contentColor
            if ((mask and 0x10) != 0) {
                content = ColorValue.withAlpha((composer.consume(Themes.localPalette) as Palette).content(), 0.32F)
            }
            var contentDim = contentDimColor
            if ((mask and 0x20) != 0) {
                contentDim = ColorValue.withAlpha(content, 0.12F)
            }
            // The last four colors have no parameters: each is derived only when its bit (0x40 to
            // 0x200) is set, and otherwise becomes 0L.
            val onAccent = if ((mask and 0x40) != 0) {
                ColorValue.withAlpha(Themes.contentColorFor(accent, composer), 0.54F)
            } else {
                0L
            }
            val accentMuted = if ((mask and 0x80) != 0) ColorValue.withAlpha(accent, 0.54F) else 0L
            val onAccentMuted = if ((mask and 0x100) != 0) ColorValue.withAlpha(onAccent, 0.12F) else 0L
            val contentMuted = if ((mask and 0x200) != 0) {
                ColorValue.withAlpha(contentDim, 0.12F)
            } else {
                0L
            }
            val colors = ToggleColors(
                selected, disabled, accent, accentDim, content, contentDim,
                onAccent, accentMuted, onAccentMuted, contentMuted
            )
            composer.endReplaceableGroup()
            return colors
        }

        @JvmStatic
        fun createStateFactory(policy: MutationPolicy?, calculation: () -> Any?): DerivedState<Any?> {
            val nestingLevels = StateThreadLocals.nestingLevels
            return DerivedState(policy, calculation)
        }

        @JvmStatic
        fun `createStateFactoryNoKey`(calculation: () -> Any?): DerivedState<Any?> {
            val nestingLevels = StateThreadLocals.nestingLevels
            return DerivedState(null, calculation)
        }

        @JvmStatic
        fun createSnapshotFlow(block: () -> Any?): BlockFlow<Any?> {
            // Wraps the block in a snapshot task that the returned BlockFlow runs when collected.
            val snapshotTask = SnapshotFlowTask(block, null)
            return BlockFlow(snapshotTask)
        }

        @JvmStatic
        fun getDefaultDensityStack(): ObjectVector<DerivedStateObserver> {
            val stacks = StateThreadLocals.observerStacks
            // Keeps one observer stack per thread, created empty on first use; later calls on that
            // thread return the same instance.
            var stack = stacks.get()
            if (stack == null) {
                stack = ObjectVector(arrayOf<DerivedStateObserver>())
                stacks.set(stack)
            }
            return stack
        }

        @JvmStatic
        fun hashCombine(u: Long, v: Long, mul: Long): Long {
            // Two rounds of multiply and shift-xor spread each input bit across the result; u = v
            // = 0 gives 0 for any mul.
            val a = (u xor v) * mul
            val b = (a xor (a ushr 47) xor v) * mul
            return (b xor (b ushr 47)) * mul
        }

        @JvmStatic
        fun `readLongLittleEndian`(offset: Int, data: ByteArray): Long {
            // Wrapping with offset and length 8 puts the buffer position at offset, so the read
            // starts there; offset+8 beyond the array throws IndexOutOfBoundsException.
            val buffer = ByteBuffer.wrap(data, offset, 8)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            return buffer.long
        }

        @JvmStatic
        fun weakHashLengthSixteen(
            data: ByteArray,
            offset: Int,
            a: Long,
            b: Long,
            out: LongArray
        ) {
            // Consumes 32 bytes, offset to offset+31, and the caller must keep that range in
            // bounds.
            val w = readLongLittleEndian(offset, data)
            val x = readLongLittleEndian(offset + 8, data)
            val y = readLongLittleEndian(offset + 16, data)
            val z = readLongLittleEndian(offset + 24, data)

            val start = a + w
            val rotated = java.lang.Long.rotateRight(b + start + z, 21)
            val mid = x + start + y
            val high = java.lang.Long.rotateRight(mid, 44) + rotated
            // out is written only after all reads and arithmetic, so callers may pass values taken
            // from out itself as a and b.
            out[0] = mid + z
            out[1] = high + start
        }

        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {
            // Raw bits keep NaN payloads as they are; a fills the high half and b the low, with b
            // masked to avoid sign extension.
            val packed = (java.lang.Float.floatToRawIntBits(a)
                .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL)
            val flag = Offsets.flag
            return packed
        }

        @JvmStatic
        fun packFloatPairAlt(a: Float, b: Float): Long {
            val packed = (java.lang.Float.floatToRawIntBits(a)
                .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL)
            // Packs exactly as packFloatPair does.
            val flag = ScaleFactors.flag
            return packed
        }

        @JvmStatic
        fun `getInternalNameWithDescriptor`(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            val prefix = JavaToKotlinMap.packagePrefix
            val fqName = DescriptorNames.fqName(classDescriptor).toUnsafe()
            // Prefers the Java class a Kotlin name maps to, otherwise computes the internal name,
            // then appends the descriptor after a dot, giving "internalName.descriptor".
            val publicSignature = JavaToKotlinMap.mapKotlinToJava(fqName)
            val id = if (publicSignature != null) {
                JvmClassName.byClassId(publicSignature).internalName
            } else {
                InternalNames.compute(classDescriptor, TypeMapping.DEFAULT)
            }
            return "$id.$jvmDescriptor"
        }

        @JvmStatic
        fun `contrastRatio`(alpha: Float, l1: Long, l2: Long, l3: Long): Float {
            // Composites l1 at the given alpha over l3 to form the background, then l2 over that
            // as the foreground; identical colors give ratio 1, and the larger luminance divided
            // by the smaller keeps the result at 1 or above.
            val d = ColorKt.compositeOver(
                ColorValue.withAlpha(l1, alpha),
                l3
            )
            val fgLuminance = ColorKt.luminance(
                ColorKt.compositeOver(l2, d)
            ) + 0.05f
            val bgLuminance = ColorKt.luminance(d) + 0.05f
            return Math.max(fgLuminance, bgLuminance) /
                    Math.min(fgLuminance, bgLuminance)
        }

        @JvmStatic
        fun `findItemIndex`(index: Int, provider: ItemProvider, key: Any?): Int {
            // A null key or an empty provider returns index unchanged; otherwise a matching key at
            // index wins, then a lookup by key, and a lookup result of -1 falls back to index.
            return if (key != null && provider.getItemCount() != 0) {
                if (index < provider.getItemCount() && key == provider.getKey(index)) {
                    index
                } else {
                    val foundIndex = provider.getIndex(key)
                    if (foundIndex == -1) index else foundIndex
                }
            } else index
        }

        @JvmStatic
        fun `isEmptySegment`(value: Any?): Boolean =
            value === SegmentMarkers.CLOSED

        @JvmStatic
        @JvmName(name = "asSegment")
        fun `asSegment`(value: Any?): Segment {
            // Rejects the CLOSED marker with IllegalStateException; any other non-Segment value
            // fails the cast instead.
            if (value === SegmentMarkers.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as Segment
        }

        @JvmStatic
        fun `isMappedClass`(classDescriptorToCheck: ClassDescriptor): Boolean {
            val classIds = CompanionMapping.classIds
            // True only for a companion object whose outer class id is in the mapping set; a null
            // class id makes the membership test false.
            if (DescriptorUtils.isCompanionObject(classDescriptorToCheck)) {
                val mappedClassIds = CompanionMapping.classIds
                val classId = DescriptorNames.classId(classDescriptorToCheck)
                if (classId?.outerClassId() in mappedClassIds) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun `getLowerBoundIfFlexible`(type: KotlinType): SimpleType {
            val innerType = type.unwrap()
            // Mirrors getUpperBoundIfFlexible but returns the lower bound.
            return if (innerType is FlexibleType) {
                innerType.lowerBound
            } else if (innerType is SimpleType) {
                innerType
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun `isFlexibleType`(type: KotlinType): Boolean {
            return type.unwrap() is FlexibleType
        }

        @JvmStatic
        inline fun `stripDashPrefix`(str: String?): String? = str?.let { strNotNull ->
            if (strNotNull.startsWith("--")) {
                strNotNull.substring(2)
            } else if (strNotNull.startsWith("-")) {
                strNotNull.substring(1)
            } else {
                strNotNull
            }
        }

        @JvmStatic
        fun `hexDigitValue`(c: Char): Int {
            // Accepts both cases, so 'B' and 'b' both give 11; any other character throws.
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        @JvmStatic
        fun `isFiniteSize`(packed: Long): Boolean {
            // A packed pair counts as finite only if neither coordinate is infinite or NaN.
            return !(Offsets.x(packed)
                .isInfinite() || Offsets.x(packed)
                .isNaN() || Offsets.y(packed).isInfinite() || Offsets.y(packed).isNaN())
        }

        @JvmStatic
        fun `findAnnotation`(
            annotations: Array<out Annotation>,
            targetFqNameToFind: FqName
        ): JavaAnnotation? {
            // Compares fully qualified class names and returns the first match in array order, or
            // null if none match.
            for (annotationJavaObject in annotations) {
                val kClassOfAnnotation = JvmClasses.annotationClass(annotationJavaObject)
                val idOfAnnotationClass = ClassIds.classIdOf(JvmClasses.javaClass(kClassOfAnnotation))
                val fqNameOfAnnotationClass = idOfAnnotationClass.asSingleFqName()
                if (fqNameOfAnnotationClass == targetFqNameToFind) {
                    return JavaAnnotation(annotationJavaObject)
                }
            }
            return null
        }

        /** Bits of [mask] select the default shape, clipping and shadow colors. */
        @JvmStatic
        fun `drawBehindWithBorder`(
            modifier: androidx.compose.ui.e_2,
            elevation: Float,
            shape: Shape?,
            clip: Boolean,
            ambientColor: Long,
            spotColor: Long,
            mask: Int
        ): androidx.compose.ui.e_2 {
            // Bit 2 forces a rectangle, bit 4 clips exactly when elevation is above 0, and bits 8
            // and 0x10 swap in the default shadow color.
            val resolvedShape = if ((mask and 2) != 0) Shapes.RECTANGLE else shape
            var resolvedClip = clip
            if ((mask and 4) != 0) {
                resolvedClip = elevation.compareTo(0f) > 0
            }
            val resolvedAmbientColor = if ((mask and 8) != 0) ShadowDefaults.color else ambientColor
            val resolvedSpotColor = if ((mask and 0x10) != 0) ShadowDefaults.color else spotColor
            // With elevation at or below 0 and no clipping, the modifier is returned unchanged,
            // e.g. elevation 0 with the default clip.
            return if (elevation.compareTo(0f) <= 0 && !resolvedClip) modifier else x1_2.a(
                    modifier,
                    x1_2.a_5,
                    androidx.compose.ui.graphics.a_2.a(
                        androidx.compose.ui.e_2.a_2.b,
                        ShadowLayerBlock(
                            elevation,
                            resolvedShape,
                            resolvedClip,
                            resolvedAmbientColor,
                            resolvedSpotColor
                        )
                    ))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `drawItems`(
            layout: ParagraphLayout,
            canvas: Canvas,
            brush: Brush,
            alpha: Float,
            shadow: Shadow,
            decoration: Decoration,
            drawStyle: DrawStyle,
            blendMode: Int
        ) {
            // Paints paragraphs top to bottom, moving the canvas down by each height; the canvas
            // is left translated by the total height, so the caller must restore it if needed.
            val paragraphInfo = layout.paragraphInfos
            val size = paragraphInfo.size
            for (index in 0..<size) {
                val item = paragraphInfo[index] as ParagraphEntry
                item.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
                canvas.translate(0.0f, item.paragraph.height)
            }
        }

        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            isOppositeFacing: Boolean,
            sourceRotationDegrees: Int
        ): Int {
            val relativeRotation: Int
            // Opposite-facing subtracts and same-facing adds, e.g. source 90 with dest 270 gives
            // 180 when opposite and 0 otherwise; the single +360 assumes inputs in 0–359.
            if (isOppositeFacing) {
                relativeRotation =
                    (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                relativeRotation =
                    (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (Logger.isEnabled(
                    3,
                    "CameraOrientationUtil"
                )
            ) {
                String.format(
                    "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                    destRotationDegrees,
                    sourceRotationDegrees,
                    isOppositeFacing,
                    relativeRotation
                )
                Logger.isEnabled(
                    3,
                    "CameraOrientationUtil"
                )
            }
            return relativeRotation
        }

        @JvmStatic
        fun `createEnumEntries`(entries: Array<out Enum<*>>): EntriesList<Enum<*>> {
            // Wraps the given array of enum constants in an EntriesList.
            return EntriesList(entries)
        }

        @JvmStatic
        fun `toApiResult`(status: Status): ApiError =
            if (status.g != null) ResolvableApiError(status) else ApiError(status)

        @JvmStatic
        fun `toAnnotationList`(annotations: Array<out Annotation>): ArrayList<JavaAnnotation> {
            val list = ArrayList<JavaAnnotation>(annotations.size)
            for (annotationJavaObject in annotations) {
                list.add(JavaAnnotation(annotationJavaObject))
            }
            return list
        }
    }

    override fun getDefaultValue(): Any? {
        val entries = FlagRegistry.entries
        // Converts the looked-up value with toInt and boxes it as an Integer.
        return Integer.valueOf(w9_2.e.c().g().toInt())
    }
    override fun `construct`(): Any {
        // Returns a new, empty TreeMap each call, so keys later put into it must be mutually
        // comparable.
        return TreeMap<Any, Any>()
    }

    override fun `createAdapter`(gson: AdapterContext): Any? {
    // Looks up the Dependency from the given context and wraps it in a new holder on every call.
    return ServiceHolder.Instance(gson.get(Dependency::class.java))
}
}
