/*
 * Orders values by their own compareTo. Reversing it returns ReverseOrder, which swaps the
 * arguments.
 */
package app.sort

import java.util.Comparator

internal object NaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrder
    }
}
