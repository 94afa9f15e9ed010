/*
 * Adapts a Kotlin lambda into an RxJava Predicate by casting the lambda's result to Boolean.
 */
package com.lorsato.salmon.home.viewmodel

import io.reactivex.functions.Predicate

internal class LambdaPredicate(private val function: (t: Any?) -> Any?) : Predicate<Any?> {
    override fun test(t: Any) = function.invoke(t) as Boolean
}
