/*
 * Check that returns true unconditionally, whatever the state.
 */
package com.torsavio.library.function.main

object HomeViewModelGuideFunc : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
