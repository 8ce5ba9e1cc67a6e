/*
 * Wraps a TypedArray as a function that maps a position to the attribute index stored at that
 * position.
 */
package com.zalsarix.server.ctselves.function.clean.widget

import android.content.res.TypedArray

class CommonButtonIndexResolver(private val typedArray: TypedArray) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        return typedArray.getIndex(position)
    }
}
