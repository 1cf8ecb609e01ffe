/*
 * Groups unrelated helpers. One class implements several callback interfaces, and its companion
 * object holds static functions. The instance methods cover three jobs: an encoder step that
 * writes a length-prefixed run of chars, each shifted by an offset based on its position; a
 * byte-range copy; and a transcoder that turns a buffer-backed resource into a byte array. The
 * companion walks type graphs built from the xn and hm types, binary-searches sorted range lists,
 * blends ARGB colors in a linearized space, and reads and writes node records packed as five ints
 * each. It also checks a permission together with its app-op. Several helpers depend on each
 * other: findInsertionPoint uses binarySearchByStart, interpolateColor uses the two gamma
 * functions, and checkCallingAppOp uses checkAppOpPermission.
 */
package app.util2

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.text.Layout
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import app.util2.ab_2
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays

/**
 * A single instance satisfies many unrelated interfaces. Several overrides are empty, return true,
 * or return this, so the instance acts as a no-op or pass-through wherever one of those interfaces
 * is needed.
 */
class MixedUtils() : com.bumptech.glide.manager.g_2, com.google.android.gms.internal.vision.s0_2, fi.c_2, yj.c_2, com.google.android.gms.internal.clearcut.l_2, vd.e_2, nd.v1_2, fo.a_2.c_2, xa.c_2 {
    constructor(variant: Int) : this()

    fun measureLayout(x: Float, y: Float, target: ve.l_2) {
        throw NullPointerException()
    }
    
    override fun a(context: fi.d_2) {
        val builder = StringBuilder()
        builder.append('\u0000')
        // Takes chars while the context reports more input, and advances context.d past each one.
        // The loop stops early when bd.b0_2.B, asked about the new position with 5, returns
        // anything other than 5; in that case context.e is reset to 0.
        while (context.c()) {
            builder.append(context.b())
            context.d++
            val position = context.d
            if (bd.b0_2.B(context.a, position, 5) != 5) {
                context.e = 0
                break
            }
        }
        // Subtracts one so the placeholder is not counted. endPosition adds that one back for the
        // header slot.
        val dataLength = builder.length - 1
        val endPosition = context.a() + dataLength + 1
        context.d(endPosition)
        // remaining is 1 only when context.f_3.b is past endPosition.
        val remaining = if (context.f_3.b - endPosition > 0) 1 else 0
        // The header is filled in only when more input or capacity follows. Otherwise the
        // placeholder char 0 is left in place.
        if (context.c() || remaining != 0) {
            // Lengths 0 to 249 fit in one header char. Longer lengths take two chars: (len / 250)
            // + 249, then len % 250. For example, 300 becomes 250 then 50, and 1555 becomes 255
            // then 55, the largest pair that fits in 0 to 255.
            if (dataLength <= 249) {
                builder.setCharAt(0, dataLength.toChar())
            } else if (dataLength <= 1555) {
                builder.setCharAt(0, ((dataLength / 250) + 249).toChar())
                builder.insert(1, (dataLength % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: $dataLength")
            }
        }
        var index = 0
        val length: Int = builder.length
        // Each char is written through context.e after the offset is added. The offset uses
        // whatever context.a() returns at the moment that char is written.
        while (index < length) {
            val charAt = builder[index]
            // Each written char is offset by a value derived from its position
            var randomized = charAt.code + (((context.a() + 1) * 149) % 255) + 1
            // The sum can reach at most 255 + 255. Subtracting 256 once brings any result above
            // 255 back into the range 0 to 255.
            if (randomized > 255) {
                randomized -= 256
            }
            context.e(randomized.toChar())
            index++
        }
    }
    
    override fun b() {
    
    }
    
    override fun f() {
    
    }
    
    override fun c(): Any? {
        val flags = nd.x1_2.a
        return com.google.android.gms.internal.measurement.w9_2.e.c().f()
    }
    
    override fun d(item: Any): Iterable<*> {
        // The cast throws ClassCastException when item is not an hm.e_2. The collection from
        // m().a() is passed with um.v_2.d to ho.x_2.h0, and the resulting sequence is returned
        // wrapped in ho.t_2.
        val descriptor: hm.h_2 = item as hm.e_2
        val marker = um.x_2.p
        val supertypes: Collection<xn.e0_2> = descriptor.m().a()
        val sequence = ho.x_2.h0(el.v_2.H(supertypes), um.v_2.d)
        return ho.t_2(sequence)
    }
    
    override fun destroy() {
    
    }
    
    /**
     * Returns the same instance unchanged, so calls can be chained on it.
     */
    override fun e(value: Boolean): yj.c_2 {
        return this
    }
    
    override fun g(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        // The copy covers [offset, offset + length). By java.util.Arrays rules, a negative offset,
        // or an offset past bytes.size, throws. An end past bytes.size pads the copy with zeros.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }
    
    override fun h(resource: la.v_2, options: ja.h_2): la.v_2 {
        // Reaches the ByteBuffer through the resource's wa.c_2 payload and takes a read-only view.
        // That view has its own position and limit, so reading from it does not move the source
        // buffer's position.
        val buffer: ByteBuffer = (resource.get() as wa.c_2).d.a.a.m().asReadOnlyBuffer()
        val bufferPool = eb.a_2.a
        val backing: eb.a_2.b_2?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            backing = eb.a_2.b_2(arrayOffset, limit, array)
        } else {
            backing = null
        }
        val bytes: ByteArray
        // The backing array is reused without copying only when the view starts at offset 0 and
        // its limit equals the array length. For example, a 100-byte array with offset 0 and limit
        // 100 is reused, while limit 80 forces a copy.
        if (backing != null && backing.a == 0 && backing.b == backing.c.size) {
            bytes = buffer.array()
        } else {
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ta.b_2(bytes)
    }
    
    override fun onFailure(e: Exception) {
    
    }
    
    override fun j(value: Boolean): yj.c_2 {
        return this
    }
    
    override fun i(canvas: Canvas): Boolean {
        return true
    }
    
    companion object {
        @JvmField
        var sharedHolder: ab_2? = null

        @JvmField
        var current: MixedUtils? = null

        @JvmField
        val billingDefaults = com.google.android.gms.internal.play_billing.u_2()

        @JvmField
        val firstInstance = MixedUtils()

        @JvmField
        val secondInstance = MixedUtils()

        @JvmField
        val NO_VALUE = w.d_2("NO_VALUE", 1)

        @JvmField
        val thirdInstance = MixedUtils()

        @JvmField
        val emptyElementArray: Array<hl.d_2> = emptyArray()

        @JvmField
        val fourthInstance = MixedUtils()

        @JvmField
        val emptyEntryArray: Array<y0.l_2> = emptyArray()

        /**
         * A null resource is skipped. Only IOException from close() is swallowed; any other
         * exception still propagates to the caller.
         */
        fun closeQuietly(resource: p5.f?) {
            if (resource != null) {
                try {
                    resource.close()
                } catch (e: IOException) { /* ignored */ }
            }
        }
        
        /**
         * Wraps each parameter descriptor as a constructor descriptor with a void return. For
         * example, "I" gives "<init>(I)V" and "Ljava/lang/String;" gives
         * "<init>(Ljava/lang/String;)V".
         */
        fun initSignatures(vararg parameterTypes: String): Array<String> {
            val list = java.util.ArrayList<String>(parameterTypes.size)
            for (type in parameterTypes) {
                list.add("<init>($type)V")
            }
            return list.toTypedArray()
        }
        
        /**
         * Depth-first search for constructor. The type matches when its own constructor is
         * constructor; otherwise every type argument is searched in turn, and the first hit
         * returns true at once.
         */
        fun containsTypeParameterCycle(type: xn.e0_2, constructor: xn.c1_2, visited: Set<Any?>?): Boolean {
            if (type.T0() == constructor) {
                return true
            }
            val descriptor = type.T0().b()
            val classifier = descriptor as? hm.i_2
            val parameters = classifier?.A()
            val indexedArguments = el.v_2.s0(type.R0())
            for (entry in indexedArguments) {
                val index = entry.a
                val projection = entry.b as xn.i1_2
                // Pairs each argument with the classifier's type parameter at the same index. When
                // the classifier is not an hm.i_2, parameters is null and no parameter is found.
                val parameter = if (parameters != null) el.v_2.R(index, parameters) as hm.y0_2? else null
                // Skips arguments whose matching parameter is in visited, and arguments for which
                // projection.c() is true. Only the remaining arguments are searched recursively.
                if ((parameter != null && visited != null && visited.contains(parameter)) || projection.c()) {
                } else {
                    val argumentType = projection.type
                    if (containsTypeParameterCycle(argumentType, constructor, visited)) {
                        return true
                    }
                }
            }
            return false
        }
        
        fun copyAnimationVector(vector: r0.r_2): r0.r_2 {
            // vector.c() supplies the target, and every element index from 0 below copy.b() is
            // copied into it with e(value, index).
            val copy = vector.c()
            val size = copy.b()
            for (i in 0..<size) {
                copy.e(vector.a(i), i)
            }
            return copy
        }
        
        fun classifyFlags(flags: Int): Int {
            // For inputs 0 to 7, returns the number of set bits: 0 gives 0; 1, 2 and 4 give 1; 3,
            // 5 and 6 give 2; 7 gives 3. Every other value, including 8 to 15 and negatives, also
            // gives 3.
            return if (flags == 0) {
                0
            } else if (flags == 1 || flags == 2 || flags == 4) {
                1
            } else if (flags == 3 || flags == 5 || flags == 6) {
                2
            } else {
                3
            }
        }
        
        fun makeProjection(type: xn.e0_2, variance: xn.u1_2, parameter: hm.y0_2?): xn.k1_2 {
            // When the parameter's own r() already equals variance, the projection is stored as
            // INVARIANT. A null parameter keeps the variance as passed.
            val projection = xn.k1_2(type, if (parameter?.r() == variance) xn.u1_2.INVARIANT else variance)
            return projection
        }
        
        fun interpolateColor(startColor: Int, fraction: Float, endColor: Int): Int {
            // Identical colors return at once, which skips the float round trip and its rounding.
            if (startColor == endColor) return startColor

            // Alpha is only scaled to 0 to 1. The red, green and blue channels are first
            // linearized, so they are blended in linear space while alpha is blended as stored.
            val startAlpha = ((startColor shr 24) and 255) / 255.0f
            val startRed = linearizeChannel(((startColor shr 16) and 255) / 255.0f)
            val startGreen = linearizeChannel(((startColor shr 8) and 255) / 255.0f)
            val startBlue = linearizeChannel((startColor and 255) / 255.0f)
            val endRed = linearizeChannel(((endColor shr 16) and 255) / 255.0f)
            val endGreen = linearizeChannel(((endColor shr 8) and 255) / 255.0f)
            val endBlue = linearizeChannel((endColor and 255) / 255.0f)
            // Each channel is passed to ab.f.b as end, start, fraction and start again, for both
            // alpha and the colors.
            val alpha = ab.f.b(((endColor shr 24) and 255) / 255.0f, startAlpha, fraction, startAlpha)
            val blue = ab.f.b(endBlue, startBlue, fraction, startBlue)
            val red = ab.f.b(endRed, startRed, fraction, startRed)
            val green = ab.f.b(endGreen, startGreen, fraction, startGreen)
            val redValue = encodeGammaChannel(red) * 255.0f
            val greenValue = encodeGammaChannel(green) * 255.0f
            val blueValue = encodeGammaChannel(blue) * 255.0f
            // Converts back from linear, scales to 0 to 255, rounds, and packs the channels into
            // ARGB order at bits 24, 16, 8 and 0.
            return (Math.round(alpha * 255.0f) shl 24) or (Math.round(redValue) shl 16) or (Math.round(greenValue) shl 8) or Math.round(blueValue)
        }
        
        /**
         * Collects into result the type parameters reachable from type. A type-parameter
         * classifier is added when its constructor differs from target's; when it matches, the
         * search descends into that parameter's upper bounds instead.
         */
        fun collectReachableTypeParams(type: xn.e0_2, target: xn.m0_2, result: LinkedHashSet<hm.h_2>, visited: Set<Any?>?) {
            val descriptor = type.T0().b()
            if (descriptor is hm.y0_2) {
                if (type.T0() != target.T0()) {
                    result.add(descriptor)
                } else {
                    for (bound in descriptor.upperBounds) {
                        collectReachableTypeParams(bound, target, result, visited)
                    }
                }
            } else {
                val classifierDescriptor = type.T0().b()
                val classifier = classifierDescriptor as? hm.i_2
                val parameters = classifier?.A()
                var index = 0
                for (projection in type.R0()) {
                    val nextIndex = index + 1
                    val parameter = if (parameters != null) el.v_2.R(index, parameters) as hm.y0_2? else null
                    // Recurses into an argument only when all of these hold: its parameter is not
                    // in visited; projection.c() is false; el.v_2.I gives false for result and the
                    // argument's classifier; and the argument's constructor differs from target's.
                    if ((parameter == null || visited == null || !visited.contains(parameter)) && !projection.c() && !el.v_2.I(result, projection.type.T0().b()) && projection.type.T0() != target.T0()) {
                        val argumentType = projection.type
                        collectReachableTypeParams(argumentType, target, result, visited)
                    }
                    index = nextIndex
                }
            }
        }
        
        /**
         * Binary search over ranges sorted by start, each covering [b, c). A range compares as 1
         * when it starts after position, -1 when it ends at or before it, and 0 when it contains
         * it.
         */
        fun searchRangeIndex(position: Int, list: java.util.ArrayList<v2.h_2>): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val range = list[mid]
                // Example with ranges [0,5) and [5,9): position 7 first sees [0,5), gets -1, and
                // moves low to 1. [5,9) then contains 7 and index 1 is returned. Position 12 ends
                // with low at 2 and returns -3.
                if ((if (range.b > position) 1 else if (range.c <= position) -1 else 0) < 0) {
                    low = mid + 1
                } else {
                    if ((if (range.b > position) 1 else if (range.c <= position) -1 else 0) <= 0) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            // On a miss, returns -(insertion point + 1), so the result is always negative and the
            // insertion point can be recovered as -(result + 1).
            return -(low + 1)
        }
        
        /**
         * Same search as searchRangeIndex, but the range bounds are taken from the d and e fields
         * instead of b and c.
         */
        fun searchRangeIndexAlt(position: Int, list: java.util.ArrayList<v2.h_2>): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val range = list[mid]
                if ((if (range.d > position) 1 else if (range.e <= position) -1 else 0) < 0) {
                    low = mid + 1
                } else {
                    if ((if (range.d > position) 1 else if (range.e <= position) -1 else 0) <= 0) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            return -(low + 1)
        }
        
        fun xn.e0_2.getBuiltIns2(): em.k_2 {
            return T0().s()
        }
        
        /**
         * Returns the single scope held in lifecycle.a, creating it if none exists yet.
         */
        fun androidx.lifecycle.g0_2.getLifecycleScope(): LifecycleCoroutineScopeImpl {
            val lifecycle = lifecycle
            val scopeRef = lifecycle.a
            while (true) {
                // Reads the shared reference first, so later calls reuse the stored scope.
                val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) return existing

                val job = androidx.room.e_2.e()
                val defaultDispatcher = jo.r0_2.a
                val context = job.P(oo.n_2.a.g0())
                val scope = LifecycleCoroutineScopeImpl(lifecycle, context)
                while (true) {
                    // Only the caller whose compare-and-set moves the slot from null to its scope
                    // stores it and passes it to jo.e_2.b with an androidx.lifecycle.c0_2. That
                    // step therefore runs once per stored scope. A caller that loses the race
                    // drops its own scope and re-reads the winner's in the outer loop.
                    if (scopeRef.compareAndSet(null, scope)) {
                        val dispatcher = jo.r0_2.a
                        jo.e_2.b(scope, oo.n_2.a.g0(), 0, androidx.lifecycle.c0_2(scope, null), 2)
                        return scope
                    }
                    // A failed compare-and-set with the slot still null is retried in the inner
                    // loop. A non-null slot goes back to the outer read.
                    if (scopeRef.get() != null) break
                    }
                }
            }

        
        fun getLineIndexForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            val lineForOffset = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(lineForOffset)
            val lineEnd = layout.getLineEnd(lineForOffset)
            if (lineStart == offset || lineEnd == offset) {
                return if (lineStart == offset) {
                    if (upstream) {
                        lineForOffset - 1
                    } else {
                        lineForOffset
                    }
                } else if (!upstream) lineForOffset + 1 else lineForOffset
            }
            return lineForOffset
        }
        
        fun getFirstUpperBoundClass(typeParameter: hm.y0_2): xn.e0_2 {
            var found: xn.e0_2? = null
            // Prefers the first bound whose classifier is an hm.e_2 of a kind other than INTERFACE
            // or ANNOTATION_CLASS.
            for (bound in typeParameter.upperBounds) {
                val classDescriptor = bound.T0().b() as? hm.e_2
                if (classDescriptor == null || classDescriptor.k() == hm.f.INTERFACE || classDescriptor.k() == hm.f.ANNOTATION_CLASS) {
                } else {
                    found = bound
                    break
                }
            }
            var result = found
            if (result == null) {
                // When no such bound exists, falls back to what el.v_2.O returns for the bounds
                // list, cast to xn.e0_2.
                result = el.v_2.O(typeParameter.upperBounds) as xn.e0_2
            }
            return result
        }
        
        fun findOuterLayoutNode(node: androidx.compose.ui.node.j): androidx.compose.ui.node.j {
            // Climbs from node.l.l, following y()?.f each step, until that link is null. It then
            // returns c1() of the topmost link's B.c; a null there throws NullPointerException.
            var root: androidx.compose.ui.node.d_2 = node.l.l
            while (true) {
                val parent = root.y()
                var parentRoot: androidx.compose.ui.node.d_2? = null
                if ((if (parent != null) parent.f else null) == null) {
                    break
                }
                val currentParent = root.y()
                if (currentParent != null) {
                    parentRoot = currentParent.f
                }
                parentRoot!!
                val nextParent = root.y()
                root = nextParent!!.f!!
            }
            return root.B.c.c1()!!
        }
        
        fun isTypeParameterBoundRecursive(typeParameter: hm.y0_2, constructor: xn.c1_2?, visited: Set<Any?>?): Boolean {
            for (bound in typeParameter.upperBounds) {
                // For each bound, searches for typeParameter's own constructor. With a null
                // constructor, any bound that contains it returns true; otherwise only a bound
                // whose constructor equals constructor counts.
                if (containsTypeParameterCycle(bound, typeParameter.v().T0(), visited)) {
                    if (constructor == null || bound.T0() == constructor) {
                        return true
                    }
                }
            }
            return false
        }
        
        /**
         * Prefixes each signature with internalName and a dot. The LinkedHashSet keeps
         * first-insertion order and drops duplicates, so "length()I" given twice is stored once.
         */
        fun buildSignatureSet(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            for (signature in signatures) {
                set.add("$internalName.$signature")
            }
            return set
        }
        
        /**
         * Same as buildSignatureSet, with "java/lang/" put before name. For example, name "String"
         * and "length()I" give "java/lang/String.length()I".
         */
        fun javaLangSignatures(name: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            signatures.forEach { signature ->
                set.add("java/lang/$name.$signature")
            }
            return set
        }
        
        /**
         * Prefixes with "java/util/". A null signature is still added, rendered by the string
         * template as the text "null".
         */
        fun javaUtilSignatures(name: String, vararg signatures: String?): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            signatures.forEach { signature ->
                set.add("java/util/$name.$signature")
            }
            return set
        }
        
        fun isSubtypeOf(type: xn.e0_2, superType: xn.e0_2): Boolean {
            return yn.d_2.a.d(type, superType)
        }
        
        @Composable
        fun rememberModifier(modifier: androidx.compose.ui.e_2, state: y0.q_2, observer: y0.o_2, enabled: Boolean, density: h3.m_2, style: t0.k0_2, useRemember: Boolean): androidx.compose.ui.e_2 {
            var modifier = modifier
            // With useRemember false, modifier is returned unchanged and nothing is remembered, so
            // no composition state is kept for this call.
            if (!useRemember) {
                return modifier
            }
            // The element is rebuilt only when one of the five keys changes between
            // recompositions. Otherwise the stored instance is reused, and it is appended through
            // then.
            val element = remember(state, observer, enabled, density, style) {
                y0.p_2(state, observer, enabled, density, style)
            }
            return modifier.then(element)
        }
        
        fun xn.e0_2.toNotNullable(): xn.t1_2 {
            return xn.r1_2.j(this, true)
        }
        
        fun replaceAnnotations(type: xn.e0_2, annotations: im.h_2): xn.e0_2 {
            // When both annotation sets are empty, the same type instance is returned and no new
            // type is built.
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }
            return type.W0().Z0(a0.n_2.w(type.S0(), annotations))
        }
        
        /**
         * Rebuilds the unwrapped type with each parameter standing in as its own argument:
         * xn.s0_2(parameter) replaces the existing arguments. For xn.y_2 this is done to both held
         * types, e and f, which are then rejoined through xn.f0_2.c. For xn.m0_2 it is done once;
         * any other kind throws dl.g_2.
         */
        fun xn.e0_2.computeAbbreviatedType(): xn.t1_2 {
            val result: xn.t1_2
            val unwrapped = W0()
            if (unwrapped is xn.y_2) {
                var lower = unwrapped.e
                // Leaves a type alone when its constructor has no parameters or when its b() is
                // null.
                if (!lower.T0().parameters.isEmpty() && lower.T0().b() != null) {
                    val parameters: MutableList<hm.y0_2> = lower.T0().parameters
                    val arguments = java.util.ArrayList<xn.i1_2>(el.p_2.y(parameters))
                    for (parameter in parameters) {
                        arguments.add(xn.s0_2(parameter))
                    }
                    lower = xn.n1_2.d(lower, arguments)
                }
                var upper = unwrapped.f
                if (!upper.T0().parameters.isEmpty() && upper.T0().b() != null) {
                    val parameters: MutableList<hm.y0_2> = upper.T0().parameters
                    val arguments = java.util.ArrayList<xn.i1_2>(el.p_2.y(parameters))
                    for (parameter in parameters) {
                        arguments.add(xn.s0_2(parameter))
                    }
                    upper = xn.n1_2.d(upper, arguments)
                }
                result = xn.f0_2.c(lower, upper)
            } else if (unwrapped is xn.m0_2) {
                var simpleType: xn.m0_2 = unwrapped
                if (!simpleType.T0().parameters.isEmpty() && simpleType.T0().b() != null) {
                    val parameters: MutableList<hm.y0_2> = simpleType.T0().parameters
                    val arguments = java.util.ArrayList<xn.i1_2>(el.p_2.y(parameters))
                    for (parameter in parameters) {
                        arguments.add(xn.s0_2(parameter))
                    }
                    simpleType = xn.n1_2.d(unwrapped, arguments)
                }
                result = simpleType
            } else {
                throw dl.g_2()
            }
            // The rebuilt result and the original unwrapped type are both passed to a0.n_2.s,
            // which produces the returned value.
            return a0.n_2.s(result, unwrapped)
        }
        
        fun binarySearchByStart(list: java.util.ArrayList<h1.c_2>, location: Int, size: Int): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                // A negative start counts back from size. For example, with size 10 a start of -3
                // is compared as 7.
                var start = list[mid].a
                if (start < 0) {
                    start += size
                }
                val comparison = start.compareTo(location)
                if (comparison < 0) {
                    low = mid + 1
                } else {
                    if (comparison <= 0) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            // A miss returns -(insertion point + 1), the same encoding as the range searches
            // above.
            return -(low + 1)
        }
        
        fun View.setViewTreeViewModelStoreOwner(owner: androidx.lifecycle.m1_2) {
            // setTag(int, Object) keeps one value per key, so a later owner replaces the earlier
            // one on this view.
            setTag(jp.lotteria.R.id.view_tree_view_model_store_owner, owner)
        }
        
        fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
            var loaded: Class<*>? = null
            try {
                // Passing false for initialize means the class's static initializers do not run on
                // load. Only ClassNotFoundException is turned into null; linkage errors still
                // propagate.
                loaded = Class.forName(fqName, false, this)
            } catch (e: ClassNotFoundException) {
            }
            return loaded
        }
        
        fun getBoxedType(type: Class<*>): Class<*> {
            // Maps each primitive class, including void, to its wrapper class. Reference types,
            // arrays and wrapper classes come back as passed.
            return if (type == Int::class.javaPrimitiveType) Int::class.javaObjectType
            else if (type == Float::class.javaPrimitiveType) Float::class.javaObjectType
            else if (type == Byte::class.javaPrimitiveType) Byte::class.javaObjectType
            else if (type == Double::class.javaPrimitiveType) Double::class.javaObjectType
            else if (type == Long::class.javaPrimitiveType) Long::class.javaObjectType
            else if (type == Char::class.javaPrimitiveType) Char::class.javaObjectType
            else if (type == Boolean::class.javaPrimitiveType) Boolean::class.javaObjectType
            else if (type == Short::class.javaPrimitiveType) Short::class.javaObjectType
            else if (type == Void.TYPE) Void::class.java
            else type
        }
        
        fun murmurMixK1(value: Int): Int {
            // Multiplies, rotates left by 15 bits, then multiplies again, all in 32-bit Int
            // arithmetic. Overflow wraps, and the .toInt() calls leave the value as it is.
            return (Integer.rotateLeft((value * -862048943).toInt(), 15) * 461845907).toInt()
        }
        
        fun readUnsignedShortLE(offset: Int, bytes: ByteArray): Int {
            // Reads two bytes little-endian with sign extension masked off. For example, bytes
            // 0x34 then 0x12 give 0x1234, which is 4660. offset + 1 must be inside the array.
            return (bytes[offset].toInt() and 255) or ((bytes[offset + 1].toInt() and 255) shl 8)
        }
        
        fun invokeObjectFunction(target: com.google.android.gms.internal.measurement.l_2, call: com.google.android.gms.internal.measurement.t_2, runtime: com.google.android.gms.internal.measurement.z3_2, arguments: java.util.ArrayList<com.google.android.gms.internal.measurement.p_2>): com.google.android.gms.internal.measurement.p_2 {
            val functionName = call.d
            // When the target has a member named call.d, that member must be a measurement.j and
            // is invoked with runtime and arguments. Any other member type throws
            // IllegalArgumentException.
            return if (target.B(functionName)) {
                val member = target.x(functionName)
                if (member is com.google.android.gms.internal.measurement.j) {
                    member.a(runtime, arguments)
                } else {
                    throw IllegalArgumentException(java.lang.String.format("%s is not a function", functionName))
                }
            } else {
                // For a name that is not a member, only "hasOwnProperty" is handled. arguments[0]
                // is evaluated with runtime.b, and its h() is used as the key passed to target.B;
                // that result chooses between p_2.M and p_2.N.
                if ("hasOwnProperty" != functionName) {
                    throw IllegalArgumentException(java.lang.String.format("Object has no function %s", functionName))
                }
                cf.l2_2.G(1, "hasOwnProperty", arguments)
                if (target.B(runtime.b(arguments[0]).h())) com.google.android.gms.internal.measurement.p_2.M else com.google.android.gms.internal.measurement.p_2.N
            }
        }
        
        fun buildPurchaseRecord(reason: Int, operation: Int, result: com.android.billingclient.api.c_2): com.google.android.gms.internal.play_billing.f3_2 {
            // Two nested builders. g() is called on a builder before each static setter writes
            // into its e, and the inner result is built first so it can be stored in the outer
            // record.
            val recordBuilder = com.google.android.gms.internal.play_billing.f3_2.o()
            val resultBuilder = com.google.android.gms.internal.play_billing.l3_2.o()
            val responseCode = result.a
            resultBuilder.g()
            com.google.android.gms.internal.play_billing.l3_2.q(resultBuilder.e as com.google.android.gms.internal.play_billing.l3_2, responseCode)
            val debugMessage = result.b
            resultBuilder.g()
            com.google.android.gms.internal.play_billing.l3_2.r(resultBuilder.e as com.google.android.gms.internal.play_billing.l3_2, debugMessage)
            resultBuilder.g()
            com.google.android.gms.internal.play_billing.l3_2.s(resultBuilder.e as com.google.android.gms.internal.play_billing.l3_2, reason)
            recordBuilder.g()
            com.google.android.gms.internal.play_billing.f3_2.r(recordBuilder.e as com.google.android.gms.internal.play_billing.f3_2, resultBuilder.b() as com.google.android.gms.internal.play_billing.l3_2)
            recordBuilder.g()
            com.google.android.gms.internal.play_billing.f3_2.s(recordBuilder.e as com.google.android.gms.internal.play_billing.f3_2, operation)
            return recordBuilder.b() as com.google.android.gms.internal.play_billing.f3_2
        }
        
        fun linearizeChannel(value: Float): Float {
            // Values at or below 0.04045 are divided by 12.92; larger values use ((v + 0.055) /
            // 1.055) raised to 2.4. For example, 0.5 becomes about 0.214.
            return if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }
        
        fun <T> createSharedFlow(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: lo.a_2 = lo.a_2.SUSPEND): mo.p0_2<T> {
            if (replay < 0) throw IllegalArgumentException(android.support.v4.media.a_2.d("replay cannot be negative, but was ", replay).toString())
            if (extraBufferCapacity < 0) throw IllegalArgumentException(android.support.v4.media.a_2.d("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity).toString())
            // A non-SUSPEND overflow policy needs some buffer. With both replay and
            // extraBufferCapacity at 0, any other policy is rejected.
            if ((replay <= 0) && (extraBufferCapacity <= 0) && (onBufferOverflow != lo.a_2.SUSPEND)) {
                throw IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow").toString())
            }
            // The sum can overflow Int. For example, replay Int.MAX_VALUE plus 1 wraps negative,
            // and that case is stored as Int.MAX_VALUE.
            val bufferCapacity = extraBufferCapacity + replay
            return mo.p0_2(replay, if (bufferCapacity < 0) Int.Companion.MAX_VALUE else bufferCapacity, onBufferOverflow)
        }
        
        fun encodeGammaChannel(value: Float): Float {
            // Reverses linearizeChannel up to float rounding. Values at or below 0.0031308 are
            // multiplied by 12.92; others use 1.055 * v^(1/2.4) - 0.055, so about 0.214 returns to
            // 0.5.
            return if (value <= 0.0031308f) value * 12.92f else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }
        
        fun hasFlagBit26(nodes: IntArray, i: Int): Boolean {
            // Node records are five ints, so node i starts at i * 5. Slot 1 holds flag bits above
            // bit 25 and a data index in bits 0 to 25. This function tests bit 26.
            return (nodes[(i * 5) + 1] and 67108864) != 0
        }
        
        fun getAuxValue(nodes: IntArray, i: Int): Int {
            return nodes[(i * 5) + 3]
        }
        
        fun hasFlagBit30(nodes: IntArray, i: Int): Boolean {
            return (nodes[(i * 5) + 1] and 0x40000000) != 0
        }
        
        fun findInsertionPoint(list: ArrayList<h1.c_2>, location: Int, size: Int): Int {
            var index = binarySearchByStart(list, location, size)
            if (index < 0) {
                index = -(index + 1)
            }
            return index
        }
        
        fun getNodeDataIndex(nodes: IntArray, i: Int): Int {
            // Masks slot 1 down to its low 26 bits, which hold the data index without the flag
            // bits.
            return nodes[(i * 5) + 1] and 67108863
        }
        
        fun xn.e0_2.createSimpleType(): xn.k1_2 {
            return xn.k1_2(this)
        }
        
        fun computeNodeOffset(nodes: IntArray, i: Int): Int {
            val base = i * 5
            // ushr 28 takes bits 28 to 31 of slot 1 as 0 to 15, classifies them, and adds slot 4.
            // For example, top bits 5 give 2, and with slot 4 equal to 7 the result is 9.
            return classifyFlags(nodes[base + 1] ushr 28) + nodes[base + 4]
        }
        
        fun checkAppOpPermission(context: Context, permission: String, pid: Int, uid: Int, packageName: String?): Int {
            val checkPermission = context.checkPermission(permission, pid, uid)
            // A platform denial (-1) returns immediately, before any app-op lookup.
            if (checkPermission == -1) return -1

            // A permission with no matching app-op counts as granted and returns 0.
            val op = androidx.core.app.d_2.d(permission) ?: return 0

            // Without a package name, the first package registered for uid is used. When that uid
            // has none, the result is -1.
            val target = packageName
                ?: context.packageManager.getPackagesForUid(uid)?.takeIf { it.isNotEmpty() }?.getOrNull(0)
                ?: return -1

            // This path is taken only when uid is this process's own uid and g4.c_2.a accepts the
            // two package names. On API 29 and later, the calling uid is checked first. Only if
            // that returns 0 is the check repeated for uid with the package from
            // androidx.core.app.e_2.b.
            val checkOp = if (android.os.Process.myUid() == uid && g4.c_2.a(context.packageName, target)) {
                val mode = if (Build.VERSION.SDK_INT >= 29) {
                    run {
                        val appOps = androidx.core.app.e_2.c(context)
                        val callerMode = androidx.core.app.e_2.a(
                            appOps,
                            op, Binder.getCallingUid(), target
                        )

                        if (callerMode == 0) {
                            androidx.core.app.e_2.a(appOps, op, uid, androidx.core.app.e_2.b(context))
                        } else {
                            callerMode
                        }
                    }
                } else {
                    androidx.core.app.d_2.c(
                        androidx.core.app.d_2.a(context, AppOpsManager::class.java),
                        op, target
                    )
                }

                mode
            } else {
                androidx.core.app.d_2.c(
                    androidx.core.app.d_2.a(context, AppOpsManager::class.java),
                    op, target
                )
            }

            // Any app-op mode other than 0 is reported as -2, which keeps it distinct from the -1
            // platform denial.
            return if (checkOp == 0) 0 else -2
        }

        fun setNodeAuxValue(nodes: IntArray, i: Int, value: Int) {
            // The value is checked through h1.r_2.h as non-negative, then stored in slot 3.
            h1.r_2.h(value >= 0)
            nodes[(i * 5) + 3] = value
        }
        
        fun setNodeDataIndex(nodes: IntArray, i: Int, value: Int) {
            // The data index must fit below 67108863. The write keeps the top six bits of slot 1
            // (bits 26 to 31, mask 0xfc000000) and replaces the low 26 bits.
            h1.r_2.h(value >= 0 && value < 67108863)
            val slot = (i * 5) + 1
            nodes[slot] = value or (nodes[slot] and 0xfc000000.toInt())
        }
        
        fun checkCallingAppOp(context: Context, permission: String): Int {
            // Runs the check for this process's own pid, uid and package name.
            return checkAppOpPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.packageName)
        }
        
        fun computeLineRunPenalty(matrix: ui.b_2, horizontal: Boolean): Int {
            // With horizontal set, there are c lines of b cells each, read as
            // cells[line][position]. Otherwise there are b lines of c cells, read as
            // cells[position][line].
            var lineLength = matrix.c
            val width = matrix.b
            val lineCount = if (horizontal) lineLength else width
            if (horizontal) {
                lineLength = width
            }
            var penalty = 0
            var line = 0
            while (line < lineCount) {
                // previous starts at -1, so the first cell always begins a run of 1. If that cell
                // is -1, run is incremented from 0, which also gives 1.
                var previous: Byte = -1
                var run = 0
                for (position in 0..<lineLength) {
                    val cells = matrix.a
                    val cell = if (horizontal) cells[line][position] else cells[position][line]
                    if (cell == previous) {
                        run++
                    } else {
                        // A run of 5 or more equal cells is scored through ab.f.c when it ends.
                        // For example, seven equal cells followed by a different one pass run 7.
                        if (run >= 5) {
                            penalty = ab.f.c(run, -5, 3, penalty)
                        }
                        run = 1
                        previous = cell
                    }
                }
                // Scores a run that lasts to the end of the line, which the in-loop check never
                // sees.
                if (run >= 5) {
                    penalty = ab.f.c(run, -5, 3, penalty)
                }
                line++
            }
            return penalty
        }
    }
}
