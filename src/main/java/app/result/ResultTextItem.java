/*
 * Implements a result entry whose view is a single text line, with a string-resource title and a
 * summary returned as the page id. Optional extra fields are merged into the map from toMap. The
 * item is parcelable, so writeToParcel and ResultItemCreator.createFromParcel must handle the
 * fields in the same order. The type travels as its enum name, and the extras as a presence flag,
 * a count and key/value pairs.
 */
package app.result;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;
import com.smoothandroid.server.ctslink.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;


/**
 * 仅有用于显示的 view，以及摘要的数据对象
 */
public class ResultTextItem implements ResultItem2 {
    /**
     * Assigned in the static block below; Android looks it up by this exact name when
     * unparcelling.
     */
    public static final Parcelable.Creator<ResultTextItem> CREATOR;

    public final CharSequence content;
    public final int titleResId;
    public final KOptResultType resultType;
    public final String summary;
    public final KOptResultAdConfig adConfig;
    public final Map<String, Object> extras;

    /**
     * content, type and adConfig must be non-null; summary and extras may be null, and the extras
     * map is stored as passed, not copied.
     */
    public ResultTextItem(CharSequence content, @StringRes int titleResId, KOptResultType resultType, String summary, Map<String, ? extends Object> extras, KOptResultAdConfig adConfig) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(resultType, "type");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        this.content = content;
        this.titleResId = titleResId;
        this.resultType = resultType;
        this.summary = summary;
        this.extras = (Map<String, Object>) extras;
        this.adConfig = adConfig;
    }

    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleResId)");
        return string;
    }

    public KOptResultAdConfig getAdConfig() {
        return adConfig;
    }

    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without a parent, so the root's layout params are not applied until the caller
        // attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.linkar, null, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    // 返回摘要内容
    public String getPageId() {
        return summary;
    }

    public KOptResultType type() {
        return resultType;
    }


    // 返回扩展字段
    public Map<String, Object> toMap() {
        return ResultItem2.ResultItemDefaults.createDefaultMap(this);
    }

    public void fillMap(Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // The base fill runs first and the extras are copied in after it, so an extra overwrites
        // any key the base put under the same name.
        ResultItem2.ResultItemDefaults.fillDefaultMap(this, map);
        //扩展字段加入进行映射
        Map<String, Object> map2 = extras;
        if (map2 != null) {
            for (Map.Entry<String, Object> entry : map2.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }


    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match createFromParcel exactly, because a parcel carries no field
        // names.
        TextUtils.writeToParcel(content, out, flags);
        out.writeInt(titleResId);
        out.writeString(resultType.name());
        out.writeString(summary);
        Map<String, Object> map = extras;
        // 0 marks null extras; 1 is followed by the entry count and then each key and value, e.g.
        // {a=1} writes 1, 1, 'a', 1.
        if (map == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(map.size());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                out.writeString(entry.getKey());
                out.writeValue(entry.getValue());
            }
        }
        out.writeParcelable(adConfig, flags);
    }

    public static final class ResultItemCreator implements Parcelable.Creator<ResultTextItem> {
        ResultItemCreator() {
        }

        public final ResultTextItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CharSequence content = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            int titleResId = parcel.readInt();
            // Rebuilds the enum from its name; an unknown name makes valueOf throw
            // IllegalArgumentException.
            KOptResultType resultType = KOptResultType.valueOf(parcel.readString());
            String summary = parcel.readString();
            LinkedHashMap linkedHashMap;
            if (parcel.readInt() == 0) {
                linkedHashMap = null;
            } else {
                int readInt = parcel.readInt();
                linkedHashMap = new LinkedHashMap(readInt);
                // Reads exactly the count that was written; values are read with this class's
                // class loader, so any custom Parcelable value must be loadable by it.
                for (int i = 0; i != readInt; i++) {
                    linkedHashMap.put(parcel.readString(), parcel.readValue(ResultTextItem.class.getClassLoader()));
                }
            }
            Parcelable adconfig = parcel.readParcelable(ResultTextItem.class.getClassLoader());
            // The constructor rejects a null adConfig, so the parcel must hold one.
            return new ResultTextItem(content, titleResId, resultType, summary, linkedHashMap, (KOptResultAdConfig) adconfig);
        }

        @Override // android.os.Parcelable.Creator
        public final ResultTextItem[] newArray(int size) {
            return new ResultTextItem[size];
        }
    }

    static {
        CREATOR = new ResultItemCreator();
    }
}
