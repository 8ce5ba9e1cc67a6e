/*
 * Reads styled attributes for a view. The attribute set is resolved against the given attribute
 * array, the result is passed to a block, and the array is recycled afterwards.
 */
package app.permission;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * TypedArray 辅助类
 */
public final class TypedArrayHelper {

    // 通用的 typedArray.use 封装
    public static final void withAttributes(
            Context context,
            AttributeSet attrs,
            int[] array,
            Function1<? super TypedArray, Unit> block
    ) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(array, "array");
        Intrinsics.checkNotNullParameter(block, "block");
        
        // Without an attribute set the block is never called, so any defaults set before the call
        // stay in effect.
        if (attrs == null) {
            return; // 如果没有 attrs，直接返回
        }
        
        TypedArray typedArray = context.obtainStyledAttributes(attrs, array);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(attrs, array)");
        block.invoke(typedArray);
        // After recycle the array goes back to the system pool, so the block must not keep a
        // reference to it.
        typedArray.recycle();
    }
}
