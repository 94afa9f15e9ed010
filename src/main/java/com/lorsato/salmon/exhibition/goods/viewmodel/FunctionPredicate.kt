package com.lorsato.salmon.exhibition.goods.viewmodel

import io.reactivex.functions.Predicate

// Lets a Kotlin function whose result is a Boolean be used as an Rx Predicate.
internal class FunctionPredicate(private val function: (Any) -> Any) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        // Throws a cast exception if the function returns null or a non-Boolean.
        return function(t) as Boolean
    }

}
