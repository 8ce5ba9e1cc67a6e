package com.torsavio.library.function.main

/**
 * One link of the home screen's function chain: a function type, the link after it and the check
 * that says whether this function applies.
 */
class ChainFunction(
    val type: Int,
    val next: ChainFunction?,
    val check: () -> Boolean
)
