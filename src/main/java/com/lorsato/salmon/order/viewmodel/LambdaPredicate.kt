/*
 * Wraps a Kotlin Boolean lambda as an RxJava Predicate, and test only delegates to it.
 */
package com.lorsato.salmon.order.viewmodel

import io.reactivex.functions.Predicate

internal class LambdaPredicate<T : Any>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(any: T): Boolean = function(any)

}
