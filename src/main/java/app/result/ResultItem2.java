/*
 * Describes a parcelable result-page entry that supplies its type, ad configuration, title and
 * view. toMap builds an insertion-ordered map and fills it through fillMap, so an implementation
 * adds its own fields by overriding fillMap alone.
 */
package app.result;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultType;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

//结果页条目接口
public interface ResultItem2 extends Parcelable {

    KOptResultType type();

    //返回条目描述
    String getPageId();

    // 返回广告配置
    KOptResultAdConfig getAdConfig();

    // 返回条目标题
    String getTitle(Context context);

    View createView(Context context);

    // 返回扩展字段
    default Map<String, Object> toMap() { return ResultItemDefaults.createDefaultMap(this); }

    default void fillMap(Map<String, Object> map) { ResultItemDefaults.fillDefaultMap(this, map); }

    final class ResultItemDefaults {
        public static Map<String, Object> createDefaultMap(ResultItem2 _this) {
            Intrinsics.checkNotNullParameter(_this, "this");
            // LinkedHashMap keeps keys in the order fillMap inserts them.
            Map<String, Object> map = new LinkedHashMap<>();
            _this.fillMap(map);
            return map;
        }

        /**
         * The base fill adds nothing and only checks its arguments, so the default map is empty.
         */
        public static void fillDefaultMap(ResultItem2 _this, Map<String, Object> map) {
            Intrinsics.checkNotNullParameter(_this, "this");
            Intrinsics.checkNotNullParameter(map, "map");
        }
    }
}
