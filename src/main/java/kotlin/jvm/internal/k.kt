package kotlin.jvm.internal

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of the values from a primitive array.
 *
 * @param array the array to iterate over.
 */
internal class k(private val array: ShortArray) : ShortIterator() {

    /**
     * The index of the next element to be returned from the iterator.
     */
    private var index = 0
    
    /**
     * Returns `true` if the iterator has more elements.
     */
    override fun hasNext(): Boolean = index < array.size

    /**
     * Returns the next element in the iterator.
     */
    override fun nextShort(): Short {
        try {
            // The post-increment runs before the access fails past the end.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo it so index stays at array.size and hasNext() stays false; the failure surfaces
            // as NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
