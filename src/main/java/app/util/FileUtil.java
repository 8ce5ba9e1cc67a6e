/*
 * File helpers reached through the Companion. copyToFile streams an InputStream into a destination
 * file, replacing whatever was there before. deleteFile and deleteDirectory call each other to
 * remove a whole directory tree depth-first.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;

public final class FileUtil {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns true only if copying, flushing and closing all finish without an IOException;
         * any IOException gives false. The input stream is read until read returns a negative
         * count and is never closed here, so the caller still owns it.
         */
        public final boolean copyToFile(InputStream inputStream, File file) {
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            Intrinsics.checkNotNullParameter(file, "destFile");
            boolean z = false;
            try {
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        stream.write(buffer, 0, read);
                    }
                } finally {
                    // The finally block flushes and closes the output even when a write fails. The
                    // fd sync forces the data to the storage device, and a failure of the sync
                    // alone does not make the copy fail.
                    stream.flush();
                    try {
                        stream.getFD().sync();
                    } catch (IOException e) {
                    }
                    stream.close();
                }
                z = true;
            } catch (IOException e) {
            }
            return z;
        }

        /**
         * Children are deleted first through deleteFile, which recurses into subdirectories,
         * because File.delete only removes an empty directory. A failed delete is not reported.
         */
        public final void deleteDirectory(Context context, File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null on an I/O error, so null is treated as an empty
                // directory.
                if (files == null) files = new File[0];
                for (File next : files) {
                    Intrinsics.checkNotNullExpressionValue(next, "forceDelete");
                    deleteFile(context, next);
                }
                file.delete();
            }
        }

        /**
         * Directories are handed to deleteDirectory. Plain files are deleted only if they exist,
         * and a missing file is a no-op.
         */
        public final void deleteFile(Context context, File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            if (file.isDirectory(  )) {
                deleteDirectory(context, file);
                return;
            }
            if (file.exists()) {
                file.delete();
            }
            if (file.exists()) {
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                if (StringsKt.contains(path, "sdcard1", false) && context != null && !TextUtils.isEmpty("")) {
                    MediaStoreHelper companion = MediaStoreHelper.instance;
                    Uri parse = Uri.parse("");
                    companion.deleteFromMediaStore(file, parse, context);
                }
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
