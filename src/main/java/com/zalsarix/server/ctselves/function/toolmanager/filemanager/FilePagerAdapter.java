/*
 * Shows FileItem entries in a ViewPager, one page per item. The media_type string picks the page
 * style: video and audio pages show a Glide-loaded preview with a play button that opens the file
 * in another app, while every other type shows an icon, name, size, path and last-modified date.
 * Page bindings are cached by position in layoutArray and dropped again in destroyItem.
 * setVideoList replaces the list and notifies the pager, and getItemPosition then makes every page
 * rebuild.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.smoothandroid.server.ctslink.R;

import app.library.LibraryApp;
import app.common.base.data.file.entity.FileItem;
import app.databinding.FileItemBaseBinding;
import app.util.file.format.FileSizeFormatter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FilePagerAdapter extends PagerAdapter {
    /**
     * Stays null until a list is set; getCount then reports 0, so no page is instantiated against
     * a null list.
     */
    private List<FileItem> videoItems;
    /**
     * Maps a page position to its inflated binding, holding only the pages currently instantiated.
     */
    private SparseArray<FileItemBaseBinding> layoutArray;
    private String media_type;

    public FilePagerAdapter(String media_type) {
        this.media_type = media_type;
        this.layoutArray = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
        SparseArray<FileItemBaseBinding> sparseArray = this.layoutArray;
        // Dropping the cached binding means a page that comes back into range is inflated afresh.
        sparseArray.remove(position);
    }

    @Override
    public int getCount() {
        List<FileItem> list = this.videoItems;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final FileItem getCurrentVideo(int position) {
        List<FileItem> list = this.videoItems;
        if (list == null) {
            return null;
        }
        // An index outside the list throws IndexOutOfBoundsException rather than returning null.
        return list.get(position);
    }

    public final String getMedia_type() {
        return this.media_type;
    }

    public final List<FileItem> getVideoItems() {
        return this.videoItems;
    }

    // POSITION_NONE, so every page is rebuilt after notifyDataSetChanged()
    @Override
    public int getItemPosition(Object obj) {
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        final Context context = viewGroup.getContext();
        SparseArray<FileItemBaseBinding> sparseArray = this.layoutArray;
        FileItemBaseBinding fileItemBaseBinding = sparseArray.get(position);
        if (fileItemBaseBinding == null) {
            // attachToParent is true, so the inflated root is already added to the container; that
            // same root is returned as the page key used by isViewFromObject and destroyItem.
            fileItemBaseBinding = (FileItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.linkc4, viewGroup, true);
            SparseArray<FileItemBaseBinding> sparseArray2 = this.layoutArray;
            sparseArray2.put(position, fileItemBaseBinding);
        }
        List<FileItem> list = this.videoItems;
        // videoItems cannot be null here, since getCount returns 0 for a null list and the pager
        // then asks for no pages.
        final FileItem fileItem = list.get(position);
        if (Intrinsics.areEqual(this.media_type, "media_type_video") || Intrinsics.areEqual(this.media_type, "media_type_audio")) {
            fileItemBaseBinding.rootLayout.setVisibility(View.GONE);
            fileItemBaseBinding.playView.setVisibility(View.VISIBLE);
            fileItemBaseBinding.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(fileItem.getFileInfo().getPath()).into(fileItemBaseBinding.imageView);
            if (Intrinsics.areEqual(this.media_type, "media_type_video")) {
                fileItemBaseBinding.playView.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(this.media_type, "media_type_image")) {
                fileItemBaseBinding.playView.setVisibility(View.GONE);
            }
            fileItemBaseBinding.playView.setOnClickListener(view -> instantiateItem$lambda_0(fileItem, context, view));
        } else {
            fileItemBaseBinding.rootLayout.setVisibility(View.VISIBLE);
            fileItemBaseBinding.playView.setVisibility(View.GONE);
            fileItemBaseBinding.imageView.setVisibility(View.GONE);
            // Types 1 and 2 are drawn from the file itself through Glide; type 8 gets one fixed
            // drawable, and type 16 and every other type share another.
            if (fileItem.getFileInfo().getType() == 2 || fileItem.getFileInfo().getType() == 1) {
                Glide.with(context).load(fileItem.getFileInfo().getPath()).into(fileItemBaseBinding.titleIconView);
            } else if (fileItem.getFileInfo().getType() == 8) {
                fileItemBaseBinding.titleIconView.setImageResource(R.drawable.linkd7);
            } else if (fileItem.getFileInfo().getType() == 16) {
                fileItemBaseBinding.titleIconView.setImageResource(R.drawable.linkd3);
            } else {
                fileItemBaseBinding.titleIconView.setImageResource(R.drawable.linkd3);
            }
            fileItemBaseBinding.dateText.setText(fileItem.getFileInfo().getName());
            fileItemBaseBinding.pathText.setText(FileSizeFormatter.format(fileItem.getFileInfo().getSize()));
            fileItemBaseBinding.sizeText.setText(Intrinsics.stringPlus("路径:", fileItem.getFileInfo().getPath()));
            // Read the modification time from disk when it was not filled in
            if (fileItem.getFileInfo().getModified() <= 0) {
                try {
                    // File.lastModified returns 0 when the file is missing or cannot be read, so
                    // the date shown can still fall back to the epoch.
                    fileItem.getFileInfo().setModified(new File(fileItem.getFileInfo().getPath()).lastModified());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The date is always formatted with the Chinese locale.
            fileItemBaseBinding.nameText.setText(Intrinsics.stringPlus("上次修改时间: ", DateFormat.getDateInstance(DateFormat.LONG, Locale.CHINA).format(new Date(fileItem.getFileInfo().getModified()))));
        }
        View root = fileItemBaseBinding.getRoot();
        return root;
    }

    // Opens the video in an external player, through the FileProvider on API 24 and above
    private static final void instantiateItem$lambda_0(FileItem fileItem, Context context, View view) {
        Uri uri;
        Intent intent = new Intent("android.intent.action.VIEW");
        File file = new File(fileItem.getFileInfo().getPath());
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(LibraryApp.companion.getContext(), "com.smoothandroid.server.ctslink.file.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setFlags(3);
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // A page matches its key because instantiateItem returns the page's root view itself.
        return view == obj;
    }

    public final void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public final void setVideoItems(List<FileItem> videoItems) {
        // Unlike setVideoList, this does not call notifyDataSetChanged, so the pager must be
        // notified afterwards; ViewPager throws if the count changes without it.
        this.videoItems = videoItems;
    }

    public final void setVideoList(List<FileItem> items) {
        this.videoItems = items;
        notifyDataSetChanged();
    }
}
