/*
 * open packs the title and URL into the intent extras. onCreate builds a WebView in code, sets the
 * activity title and loads the URL. onDestroy frees the WebView.
 */
package com.zalsarix.server.ctselves.function.outside

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one news article in a WebView, under the article's title.
 */
class NewsWebActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * Either argument may be null. A null or empty URL leaves the page blank.
         */
        @JvmStatic
        fun open(context: Context, title: String?, url: String?) {
            val intent = Intent(context, NewsWebActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            // The floating panels start it from outside any activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        // Links of the article open in this page, not in a browser.
        view.webViewClient = WebViewClient()
        setContentView(view)
        webView = view
        title = intent.getStringExtra(EXTRA_TITLE)
        val url = intent.getStringExtra(EXTRA_URL)
        if (!url.isNullOrEmpty()) {
            view.loadUrl(url)
        }
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy. The reference is cleared so the freed view is not
        // touched again.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
