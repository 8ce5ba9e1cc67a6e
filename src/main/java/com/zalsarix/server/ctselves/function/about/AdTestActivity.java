/*
 * A debug screen for loading and dumping the ad policy. Tapping secondText looks in the external
 * storage root for a file whose name contains ".pb", reads it, and passes it to applyPolicy.
 * applyPolicy parses the bytes and checks the package name before storing them through
 * AdConfigManager. Tapping firstText reads the stored policy bytes from preferences and writes
 * them as readable text to a new file under Download. Each outcome is shown to the user in a
 * dialog or a toast.
 */
package com.zalsarix.server.ctselves.function.about;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.MessageNanoPrinter;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.databinding.BaseTwoTextBinding;
import app.sdk.ads.AdConfigManager;
import app.sdk.ads.io.StreamUtils;
import app.sdk.ads.proto.nano.Policy;
import lib.config.policy.PreferenceProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

import kotlin.text.StringsKt;

public final class AdTestActivity extends BaseActivity<BaseViewModel, BaseTwoTextBinding> {
    public static final Companion Companion = new Companion();

    public static final void onApplyPolicyClick(AdTestActivity adTestActivity) {
        adTestActivity.applyPolicyFromFile();
    }

    public static final void onDumpPolicyClick(AdTestActivity adTestActivity) {
        adTestActivity.dumpPolicy();
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public int getBindLayout() {
        return R.layout.linkd;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public void init() {
        // secondText starts the import path and firstText starts the export path.
        getBinding().secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdTestActivity.onApplyPolicyClick(AdTestActivity.this);
            }
        });
        getBinding().firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdTestActivity.onDumpPolicyClick(AdTestActivity.this);
            }
        });
    }

    public final void applyPolicyFromFile() {
        File findFileContaining = findFileContaining(".pb");
        // A null result means the directory listing failed or no name matched, and then the tap
        // does nothing. A file that fails to read is reported by the dialog in the catch block.
        if (findFileContaining != null && findFileContaining.exists()) {
            try {
                byte[] content;
                try (FileInputStream fileInputStream = new FileInputStream(findFileContaining)) {
                    content = StreamUtils.readBytes(fileInputStream);
                }
                applyPolicy(content);
            } catch (Throwable unused) {
                new AlertDialog.Builder(this).setMessage("读取广告配置文件失败").setPositiveButton(android.R.string.ok, null).show();
            }
        }
    }

    public final void dumpPolicy() {
        try {
            StringBuilder sb = new StringBuilder();
            // The preference group and key are the same pair used for the stored ad configuration.
            // A null result means nothing is stored yet.
            byte[] data = PreferenceProvider.getInstance().getPreferences("page_ads_configuration").getBytes("key_ads_configuration", null);
            if (data != null) {
                Policy policy = Policy.parseFrom(data);
                sb.append("\n\nad configuration: \n");
                sb.append(MessageNanoPrinter.print(policy));
            }
            // The dump file is still created when no policy is stored; it is then just empty.
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append("policy_");
            // The millisecond timestamp keeps each dump apart, for example
            // policy_1700000000000.proto.
            nameBuilder.append(System.currentTimeMillis());
            nameBuilder.append(".proto");
            String fileName = nameBuilder.toString();
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append("Download/");
            pathBuilder.append(fileName);
            File file = new File(Environment.getExternalStorageDirectory(), pathBuilder.toString());
            try (FileWriter fileWriter = new FileWriter(file)) {
                String content = sb.toString();
                fileWriter.write(content);
            }
            // The duration 0 is Toast.LENGTH_SHORT. Any exception above ends the method silently,
            // so the toast appears only after a successful write.
            Toast.makeText(this, "policy dumped: " + file.getAbsolutePath(), 0).show();
        } catch (Exception unused) {
        }
    }

    public final void applyPolicy(byte[] bytes) {
        try {
            Policy policy = Policy.parseFrom(bytes);
            // TextUtils.equals counts two nulls as equal and a null against a non-null as
            // different. A policy whose packageName does not match is therefore rejected before
            // anything is stored.
            if (!TextUtils.equals(policy.packageName, getPackageName())) {
                new AlertDialog.Builder(this).setMessage("广告策略包名不匹配(" + getPackageName() + " vs " + policy.packageName + ')').setPositiveButton(android.R.string.ok, null).show();
                return;
            }
            AdConfigManager.getInstance().updatePolicy(bytes);
            // Store it again with a version above the current one
            policy.version = AdConfigManager.getInstance().getPolicyVersion() + 1;
            AdConfigManager.getInstance().updatePolicy(MessageNano.toByteArray(policy));
            new AlertDialog.Builder(this).setMessage("广告策略加载成功").setPositiveButton(android.R.string.ok, null).show();
        } catch (Throwable th) {
            th.printStackTrace();
            // Parse failures, a failed update and an encoding error all end here.
            new AlertDialog.Builder(this).setMessage("无法解析广告策略，配置文件已损坏").setPositiveButton(android.R.string.ok, null).show();
        }
    }

    public final File findFileContaining(String str) {
        // Only the top level of the storage root is searched. listFiles returns null when the path
        // cannot be listed, and that case returns null here too.
        File[] listFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath()).listFiles();
        if (listFiles == null) {
            return null;
        }
        // The first match in listing order wins, and that order is not guaranteed. With several
        // candidates, which file gets picked can vary.
        for (File file : listFiles) {
            String name = file.getName();
            // the file name contains str
            if (StringsKt.indexOf(name, str, 0, false) >= 0) {
                return file;
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, AdTestActivity.class);
            // CLEAR_TOP reuses an instance of this screen already in the back stack and finishes
            // the activities above it instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
}
