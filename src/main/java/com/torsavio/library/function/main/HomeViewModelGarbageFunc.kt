/*
 * Check that passes whenever the GarbageCleanManager singleton reports it is not empty.
 */
package com.torsavio.library.function.main

import com.torsavio.library.function.clean.garbage.GarbageCleanManager

object HomeViewModelGarbageFunc : () -> Boolean {
    override fun invoke(): Boolean {
        return !GarbageCleanManager.instance.isEmpty()
    }
}
