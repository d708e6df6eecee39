/*
 * Swaps the arguments of compareTo to sort in descending order. Reversing it gives NaturalOrder
 * back.
 */
package app.sort

import java.util.Comparator

internal object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}
