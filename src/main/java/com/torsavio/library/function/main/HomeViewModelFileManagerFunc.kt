/*
 * Passes only when storage write permission was granted and mState is null or below 19; for
 * example, 17 passes and 19 fails.
 */
package com.torsavio.library.function.main

class HomeViewModelFileManagerFunc(
    private val hasPermission: Boolean,
    private val viewModel: HomeViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        return hasPermission and if (viewModel.mState.value != null) {
            viewModel.mState.value!! < 19
        } else {
            true
        }
    }
}
