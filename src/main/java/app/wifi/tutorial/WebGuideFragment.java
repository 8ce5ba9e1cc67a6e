/*
 * Shows a fixed guide page in a WebView with JavaScript turned on and offers guarded back
 * navigation for its host. The page address comes from the static UrlHolder.
 */
package app.wifi.tutorial;

import com.zenralix.matrix.SystemInfo;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseBindingFragment;
import app.base.ui.BaseViewModel;
import app.databinding.BaseWebBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebGuideFragment extends BaseBindingFragment<BaseViewModel, BaseWebBinding> {

    public static final UrlHolder urlHolder = new UrlHolder(null);

    @Override
    public int getBindLayout() {
        return R.layout.linkbk;
    }

    @Override
    public void initViews() {
        // JavaScript is enabled before loadUrl so that it applies from the very first load.
        enableJavaScript();
        ((BaseWebBinding) getBinding()).webView.loadUrl(urlHolder.getGuideUrl());
        SystemInfo.offsetByStatusBar(((BaseWebBinding) getBinding()).containerLayout);
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * Any exception, such as a binding that is not yet available, is ignored and no navigation
     * happens.
     */
    public final void goBack() {
        try {
            ((BaseWebBinding) getBinding()).webView.goBack();
        } catch (Exception ignored) {
        }
    }

    public final void enableJavaScript() {
        ((BaseWebBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Returns false if the binding or the WebView throws, so a page that is not ready reads as
     * having no history.
     */
    public final boolean canGoBack() {
        boolean canGoBack = false;
        try {
            canGoBack = ((BaseWebBinding) getBinding()).webView.canGoBack();
        } catch (Exception ignored) {
        }
        return canGoBack;
    }

    public static final class UrlHolder {
        public UrlHolder() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker argument is ignored.
         */
        public UrlHolder(DefaultConstructorMarker marker) {
            this();
        }

        public final String getGuideUrl() {
            return "http://cdn.guide.example/static_html/wanjizhinan/index.html";
        }
    }
}
