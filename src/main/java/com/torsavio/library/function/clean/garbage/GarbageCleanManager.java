package com.torsavio.library.function.clean.garbage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import app.garbage.bean.GarbageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Scans shared storage for junk of each CleanItemType and deletes what is picked. The last scan's
 * result is kept, so the home page and a later visit to the clean page can use it.
 *
 * What counts as junk: the cache folders of installed apps under Android/data; folders of apps
 * that are no longer installed under Android/data and Android/obb; folders named like ad caches;
 * installer (.apk) files.
 */
public final class GarbageCleanManager {
    public static final GarbageCleanManager instance = new GarbageCleanManager();

    /** Folder names that ad SDKs use for their downloaded creatives. */
    private static final Set<String> AD_FOLDER_NAMES = new HashSet<>(Arrays.asList(
            "ad", "ads", "adcache", "ad_cache", "splashad", "splash_ad"));
    /** How deep below the storage root the walk for installers and ad folders goes. */
    private static final int MAX_DEPTH = 4;

    public interface ScanListener {
        /** Called with each folder the scan enters. */
        void onScanning(String path);
    }

    private final Map<CleanItemType, List<GarbageItem>> scanResult = new LinkedHashMap<>();
    private boolean hasResult;
    private volatile boolean cancelled;

    public static GarbageCleanManager getInstance() {
        return instance;
    }

    /**
     * True once a scan has finished and some of its junk is still there to clean.
     */
    public synchronized boolean hasScanResult() {
        return hasResult && getTotalSize() > 0;
    }

    /**
     * Total bytes of the last scan's junk that has not been cleaned yet; 0 before any scan.
     */
    public synchronized long getTotalSize() {
        long total = 0;
        for (List<GarbageItem> items : scanResult.values()) {
            for (GarbageItem item : items) {
                total += item.getSize();
            }
        }
        return total;
    }

    public long getGarbageSize() {
        return getTotalSize();
    }

    public boolean isEmpty() {
        return getTotalSize() == 0L;
    }

    /**
     * The last scan's items of one type, in the order found; empty before any scan.
     */
    public synchronized List<GarbageItem> getItems(CleanItemType type) {
        List<GarbageItem> items = scanResult.get(type);
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Scans shared storage. Runs on the caller's thread, so call it off the main thread. Returns
     * false when cancelled, and the previous result is then kept.
     */
    public boolean scan(Context context, ScanListener listener) {
        return scan(context, Environment.getExternalStorageDirectory(), listener);
    }

    public boolean scan(Context context, File root, ScanListener listener) {
        cancelled = false;
        PackageManager pm = context.getPackageManager();
        Map<CleanItemType, List<GarbageItem>> found = new LinkedHashMap<>();
        for (CleanItemType type : CleanItemType.values()) {
            found.put(type, new ArrayList<>());
        }

        // Android/data and Android/obb hold one folder per package.
        Map<String, GarbageItem> residues = new LinkedHashMap<>();
        for (String area : new String[]{"data", "obb"}) {
            File[] packageDirs = listFiles(new File(root, "Android/" + area));
            for (File dir : packageDirs) {
                if (cancelled) return false;
                if (!dir.isDirectory()) continue;
                notify(listener, dir);
                String pkg = dir.getName();
                ApplicationInfo info = getInstalledApp(pm, pkg);
                if (info == null) {
                    GarbageItem residue = residues.get(pkg);
                    if (residue == null) {
                        residue = new GarbageItem(CleanItemType.UNLOAD_RESIDUE, pkg, null);
                        residues.put(pkg, residue);
                    }
                    residue.files.add(dir);
                    residue.size += sizeOf(dir);
                } else if (area.equals("data")) {
                    File cache = new File(dir, "cache");
                    long size = sizeOf(cache);
                    if (size > 0) {
                        GarbageItem item = new GarbageItem(CleanItemType.CACHE_GARBAGE,
                                String.valueOf(info.loadLabel(pm)), info.loadIcon(pm));
                        item.files.addAll(Arrays.asList(listFiles(cache)));
                        item.size = size;
                        found.get(CleanItemType.CACHE_GARBAGE).add(item);
                    }
                }
            }
        }
        for (GarbageItem residue : residues.values()) {
            if (residue.size > 0) {
                found.get(CleanItemType.UNLOAD_RESIDUE).add(residue);
            }
        }

        if (!walk(pm, root, root, 1, listener, found)) return false;

        synchronized (this) {
            scanResult.clear();
            scanResult.putAll(found);
            hasResult = true;
        }
        return true;
    }

    /**
     * Deletes the files of the given items and drops them from the kept result. Returns the bytes
     * freed.
     */
    public long clean(List<GarbageItem> items) {
        long freed = 0;
        for (GarbageItem item : items) {
            long before = 0;
            long after = 0;
            for (File file : item.getFiles()) {
                before += sizeOf(file);
                delete(file);
                after += sizeOf(file);
            }
            freed += before - after;
            synchronized (this) {
                List<GarbageItem> list = scanResult.get(item.getType());
                if (list != null) {
                    list.remove(item);
                }
            }
        }
        return freed;
    }

    private boolean walk(PackageManager pm, File root, File dir, int depth, ScanListener listener,
                         Map<CleanItemType, List<GarbageItem>> found) {
        for (File file : listFiles(dir)) {
            if (cancelled) return false;
            if (file.isDirectory()) {
                // Android/ was looked at folder by folder above.
                if (dir.equals(root) && file.getName().equals("Android")) continue;
                if (AD_FOLDER_NAMES.contains(file.getName().toLowerCase(Locale.ROOT))) {
                    long size = sizeOf(file);
                    if (size > 0) {
                        GarbageItem item = new GarbageItem(CleanItemType.AD_GARBAGE, file.getName(), null);
                        item.files.add(file);
                        item.size = size;
                        found.get(CleanItemType.AD_GARBAGE).add(item);
                    }
                    continue;
                }
                if (depth < MAX_DEPTH) {
                    notify(listener, file);
                    if (!walk(pm, root, file, depth + 1, listener, found)) return false;
                }
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                String label = file.getName();
                Drawable icon = null;
                PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), 0);
                if (archive != null && archive.applicationInfo != null) {
                    archive.applicationInfo.sourceDir = file.getPath();
                    archive.applicationInfo.publicSourceDir = file.getPath();
                    label = String.valueOf(archive.applicationInfo.loadLabel(pm));
                    icon = archive.applicationInfo.loadIcon(pm);
                }
                GarbageItem item = new GarbageItem(CleanItemType.INSTALL_PACKAGE, label, icon);
                item.files.add(file);
                item.size = file.length();
                found.get(CleanItemType.INSTALL_PACKAGE).add(item);
            }
        }
        return true;
    }

    private static ApplicationInfo getInstalledApp(PackageManager pm, String pkg) {
        try {
            return pm.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static void notify(ScanListener listener, File dir) {
        if (listener != null) {
            listener.onScanning(dir.getPath());
        }
    }

    private static File[] listFiles(File dir) {
        File[] files = dir.listFiles();
        return files == null ? new File[0] : files;
    }

    private static long sizeOf(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        for (File child : listFiles(file)) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        if (file.isDirectory()) {
            for (File child : listFiles(file)) {
                delete(child);
            }
        }
        file.delete();
    }
}
