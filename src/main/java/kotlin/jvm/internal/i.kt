/*
 * Maps each primitive array type to an iterator over its values through overloads of a, exposed to
 * Java as class i; short and int arrays use the local k and f_2 iterators.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("i")

package kotlin.jvm.internal

public fun a(array: ByteArray): ByteIterator = ArrayByteIterator(array)

public fun a(array: CharArray): CharIterator = ArrayCharIterator(array)

public fun a(array: ShortArray): ShortIterator = k(array)

public fun a(array: IntArray): IntIterator = f_2(array)

public fun a(array: LongArray): LongIterator = ArrayLongIterator(array)

public fun a(array: FloatArray): FloatIterator = ArrayFloatIterator(array)

public fun a(array: DoubleArray): DoubleIterator = ArrayDoubleIterator(array)

public fun a(array: BooleanArray): BooleanIterator = ArrayBooleanIterator(array)
