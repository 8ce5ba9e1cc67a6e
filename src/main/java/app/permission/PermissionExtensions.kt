package app.permission

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.fragment.app.Fragment

// Kotlin extension forms of the Java helpers in this package.

fun Long.bytesToMegabytes(): Float = BytesToMb.bytesToMegabytes(this)

fun Context.withAttributes(attrs: AttributeSet?, array: IntArray, block: (TypedArray) -> Unit) =
    TypedArrayHelper.withAttributes(this, attrs, array, block)

fun Fragment.resolveContext(): Context = FragmentContexts.resolveContext(this)
