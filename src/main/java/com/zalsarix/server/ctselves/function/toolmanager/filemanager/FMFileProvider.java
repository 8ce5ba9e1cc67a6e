/*
 * Subclasses FileProvider unchanged, giving a distinct class that the manifest can declare as its
 * own provider.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager;

import androidx.core.content.FileProvider;

import kotlin.Metadata;

public final class FMFileProvider extends FileProvider {
}
