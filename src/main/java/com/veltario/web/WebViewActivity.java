/*
 * Shows one web page in a full-screen WebView, with a loading view, an error layout and a header
 * title around it. onCreate reads the URL, a tag and a flag from the launching intent, sets up the
 * WebView and its layout, and attaches the nested clients. PageClient and ChromeClient drive the
 * loading and error views through the shared errorFlag field, and a tap on the title clears that
 * flag and reloads the page. A file chooser request is parked in filePathCallback by
 * ChromeClient.onShowFileChooser and answered later in onActivityResult. Downloads are confirmed
 * through a dialog owned by DownloadHandler.
 */
package com.veltario.web;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.pagehost.app.R;
import com.xc.text.StringDecoder;

import java.math.BigDecimal;

import app.config.store.DebugLog;
import app.config.store.dialog.download.DownloadNegativeListener;
import app.config.store.dialog.download.DownloadPositiveListener;
import app.log.Log2;
import app.text.bytes.strings.decoder.ByteStringDecoder;
import app.text.values.builder.TextAppender;

public class WebViewActivity extends Activity {
    public static final int defaultMode = 0;
    /**
     * onActivityResult compares against the literal 36865, which equals 0x9001, so the two must be
     * changed together.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 0x9001;
    public TextView titleView;
    public RelativeLayout errorLayout;
    public WebView webView;
    /**
     * Filled by ChromeClient.onShowFileChooser and answered at most once by onActivityResult,
     * which then clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Shown while a page loads and hidden on finish or error; it may be null if the layout lacks
     * the view, hence the null checks at each use.
     */
    public View loadingView = null;
    //0成功 1有错
    public int errorFlag = 0;

    /**
     * On RESULT_OK with the chooser code, the callback gets a one-element array; on
     * RESULT_CANCELED it gets null, whatever the request code. Any other result code returns early
     * and leaves the callback pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        {
            StringBuilder builder = new StringBuilder();
            TextAppender.appendNumber(new byte[]{}, 94, builder, requestCode);
            final String pattern = TextAppender.finishText(new byte[]{}, 255, builder);
            Log2.logFormattedInfo(StringDecoder.decode(new byte[]{}, 90), pattern);
        }
        if (resultCode == RESULT_OK) {
            if (requestCode != 36865 || filePathCallback == null) {
                return;
            }
            // If the chooser returns no Intent, the array holds a single null entry rather than
            // being empty.
            Uri result = data == null ? null : data.getData();
            filePathCallback.onReceiveValue(new Uri[]{result});

        } else if (resultCode == RESULT_CANCELED) {
            if(filePathCallback ==null){
                return;
            }
            filePathCallback.onReceiveValue(null);
        } else {
            return;
        }
        // Reached only after a value was delivered; clearing the field keeps a later result from
        // going to the same callback twice.
        filePathCallback = null;
    }

    /**
     * Finishes the activity straight away instead of stepping back through the WebView history.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Shares the back behaviour, so closing and pressing back both just finish.
     */
    public void onCloseButtonClick(View v) {
        onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getPackageName();
        int layoutId = R.layout.qra;

        setContentView(layoutId);
        loadingView = findViewById(R.id.k41);

        errorLayout = (RelativeLayout) findViewById(R.id.oj0);
        titleView = (TextView) findViewById(R.id.bil);
        errorLayout.setVisibility(View.GONE);

        TextView textView = (TextView) findViewById(R.id.l0s);
        // The replacement text is used only when the view exists and the device language differs
        // from the decoded language code.
        boolean replaceText = (textView != null) && !getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 52));
        if (replaceText) {
            textView.setText(ByteStringDecoder.decode(new byte[]{}, 149));
        }


        webView = (WebView) findViewById(R.id.dag);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccess(true);
        // File URLs may not read other files or reach other origins, even though file access
        // itself is on.
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDisplayZoomControls(false);
        {
            int apiVersion = Build.VERSION.SDK_INT;
            // defaultMode is 0, the WebSettings constant MIXED_CONTENT_ALWAYS_ALLOW.
            int mode = defaultMode;
            ws.setMixedContentMode(mode);
            // setSafeBrowsingEnabled exists only from API 26, hence the version check.
            if (apiVersion >= 26) {
                ws.setSafeBrowsingEnabled(true);
            }
        }

        // The extra's key can be overridden with the system property app.web.url.extra; otherwise
        // the decoded default key is used.
        String urlToLoad = this.getIntent().getStringExtra(System.getProperty("app.web.url.extra", StringDecoder.decode(new byte[]{}, 244)));
        String m = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 186));
        String tag = this.getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, 110));
        {
            // Built-in zoom controls are on only for the two decoded tag values; a missing or
            // other tag turns them off.
            if (!TextUtils.isEmpty(tag) && (tag.equals(ByteStringDecoder.decode(new byte[]{}, 240)) || tag.equals(StringDecoder.decode(new byte[]{}, 144)))) {
                ws.setBuiltInZoomControls(true);
            } else {
                ws.setBuiltInZoomControls(false);
            }
        }

        {
            int orientation = getResources().getConfiguration().orientation;

            // Landscape keeps the default text zoom; only portrait with the matching tag scales
            // it.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                if (!TextUtils.isEmpty(tag) && tag.equals(StringDecoder.decode(new byte[]{}, 167))) {
                    // Text zoom scales with screen width against an 860 px base: with a 1080 px
                    // width, 1080/860 ≈ 1.2558, rounded half-up to two places (mode 4) gives 1.26,
                    // times 250 gives a text zoom of 315 percent.
                    int size = 860;
                    float param = getResources().getDisplayMetrics().widthPixels;
                    BigDecimal decimal = new BigDecimal(param / size);
                    double scale = decimal.setScale(2, 4).doubleValue() * 250.0D;
                    ws.setTextZoom((int) scale);
                }
            }

        }


        // Without a URL a toast in the device language is shown and finish() is requested, but
        // onCreate still runs to its end, so the listeners and layout below are set up anyway.
        if (null != urlToLoad) {
            webView.loadUrl(urlToLoad);
        } else {
            String s1 = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(ByteStringDecoder.decode(new byte[]{}, 89)) ? StringDecoder.decode(new byte[]{}, 188) : StringDecoder.decode(new byte[]{}, 59);

            Toast.makeText(this, s1, Toast.LENGTH_SHORT).show();
            this.finish();
        }
        {
            // urlToLoad may be null here when the activity is finishing.
            DebugLog.warn(StringDecoder.decode(new byte[]{}, 162), TextAppender.prefixText(new byte[]{}, 135, new StringBuilder(), urlToLoad));
        }

        // Tapping the title fades it in over 300 ms and retries the intent URL. Nothing is
        // reloaded when the WebView or the URL is missing.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator.ofFloat(v, View.ALPHA, new float[]{0, 1}).setDuration(300).start();
                if (webView == null) {
                    return;
                }
                errorLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(urlToLoad)) {
                    return;
                }
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }

                // Resetting the flag before reloading lets onPageFinished keep the error layout
                // hidden if the retry succeeds.
                errorFlag = 0;
                webView.loadUrl(urlToLoad);
            }
        });
        // Attaching the clients after loadUrl still works because the load runs asynchronously on
        // the UI thread after onCreate returns.
        webView.setWebViewClient(new PageClient());

        webView.setWebChromeClient(new ChromeClient());

        webView.setDownloadListener(new DownloadHandler());

        // JsBridge declares no methods, so pages get an object under the decoded name with nothing
        // callable on it.
        webView.addJavascriptInterface(new JsBridge(), StringDecoder.decode(new byte[]{}, 26));

        // The tag becomes the header text; ChromeClient.onReceivedTitle replaces it with the page
        // title unless its own extra is set.
        if (null != tag) {
            ((TextView) findViewById(R.id.nq_)).setText(tag);
        }

        {
            // Any non-null value of this extra triggers the layout change; its content is never
            // read.
            if (null != m) {
                // Remove the button and let the web view take the space below R.id.wx6
                android.widget.ImageButton im = (android.widget.ImageButton) findViewById(R.id.c51);
                // Nothing changes if the button is absent; a null parent means the button is not
                // attached, so only the params are replaced.
                if (null != im) {
                    ViewGroup vgs = (ViewGroup) im.getParent();
                    if (null != vgs) {
                        vgs.removeView(im);
                    }
                    RelativeLayout.LayoutParams layoutParamsRl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParamsRl.addRule(RelativeLayout.BELOW, R.id.wx6);

                    layoutParamsRl.setMargins(0, 0, 0, 0);
                    webView.setLayoutParams(layoutParamsRl);
                }
            }
        }


    }


    /**
     * Returns result code 2 to the caller before closing.
     */
    public void onFreegetButtonClick(View view) {
        setResult(2);
        finish();
    }

    /**
     * The back key is consumed here and finishes the activity; other keys keep their default
     * handling.
     */
    @Override
    public boolean onKeyDown(int k, KeyEvent f) {
        if (k == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(k, f);
    }

    /**
     * Keeps the loading and error views in step with page loads and decides which URLs stay inside
     * the WebView.
     */
    public class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log2.logFormattedInfo(StringDecoder.decode(new byte[]{}, 173), ByteStringDecoder.decode(new byte[]{}, 79));

            errorLayout.setVisibility(View.GONE);

            // URLs with either decoded prefix stay in the WebView (false). Any other URL goes to
            // an external activity with the decoded action, and if startActivity throws, the
            // method falls through to false so the WebView loads it itself.
            if (url.startsWith(ByteStringDecoder.decode(new byte[]{}, 13)) || url.startsWith(StringDecoder.decode(new byte[]{}, 99))) {
                return false;
            }
            try {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(ByteStringDecoder.decode(new byte[]{}, 156), uri);
                startActivity(it);
                return true;
            } catch (Exception ignored) {

            }
            return false;
        }

        /**
         * Error callback for API levels before 23: it marks the error, stops the spinner, loads
         * the two decoded addresses and shows the error layout.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            Log2.logFormattedInfo(StringDecoder.decode(new byte[]{}, 178),
                    TextAppender.labelText(new byte[]{}, 151, new StringBuilder(), description)
            );
            // onPageFinished reads this flag, so the error layout is shown again after the failed
            // load finishes. Only the title tap clears it, so later pages also show it until then.
            errorFlag = 1;
            if (null != loadingView) {
                loadingView.setVisibility(View.GONE);
            }
            if (view != null) {
                view.loadUrl(ByteStringDecoder.decode(new byte[]{}, 66));
                StringBuilder builder = new StringBuilder();
                // The built address starts from an empty prefix before the decoded suffix is
                // appended.
                TextAppender.appendPrefix(new byte[]{}, 187, builder, "");
                webView.loadUrl(builder.append(ByteStringDecoder.decode(new byte[]{}, 153)).toString());
            }
            if (null != errorLayout) {
                errorLayout.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log2.logFormattedInfo(ByteStringDecoder.decode(new byte[]{}, 51),
                    ByteStringDecoder.decode(new byte[]{}, 226));
            // The error layout is hidden at each start; onPageFinished shows it again if errorFlag
            // is still 1.
            errorLayout.setVisibility(View.GONE);
            if (null != loadingView) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log2.logFormattedInfo(ByteStringDecoder.decode(new byte[]{}, 109),
                    ByteStringDecoder.decode(new byte[]{}, 49)
            );
            if (null != loadingView) {
                loadingView.setVisibility(View.GONE);
            }
            if (errorFlag == 1) {
                if (null != errorLayout) {
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * API 23 variant of the same handling; this callback also fires for failed subresources,
         * not only the main page.
         */
        @Override
        @TargetApi(23)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String msg = ByteStringDecoder.decode(new byte[]{}, 166) + error;
            Log2.logFormattedInfo(ByteStringDecoder.decode(new byte[]{}, 88), msg);
            errorFlag = 1;
            if (null != loadingView) {
                loadingView.setVisibility(View.GONE);
            }
            if (view != null) {
                view.loadUrl(StringDecoder.decode(new byte[]{}, 51));
                StringBuilder builder = new StringBuilder();
                TextAppender.appendLeading(new byte[]{}, 234, builder, "");
                webView.loadUrl(builder.append(
                        ByteStringDecoder.decode(new byte[]{}, 47)
                ).toString());
            }
            if (null != errorLayout) {
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Logs progress, puts the page title in the header, serves file chooser requests and turns
     * script alerts into native dialogs.
     */
    public class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            Log2.logFormattedInfo(StringDecoder.decode(new byte[]{}, 12),
                    StringDecoder.decode(new byte[]{}, 183) + progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log2.logFormattedInfo(ByteStringDecoder.decode(new byte[]{}, 181),
                    TextAppender.prefixText(new byte[]{}, 187, new StringBuilder(), title));

            // The page title replaces the header text only when this extra is absent or empty.
            String xml = WebViewActivity.this.getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, 128));
            TextView tv = (TextView) WebViewActivity.this.findViewById(R.id.nq_);
            if (xml == null || xml.length() == 0) {
                tv.setText(title);
            }
        }


        /**
         * The callback is stored on the activity and answered in onActivityResult; returning true
         * tells the WebView the request is being handled.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log2.logFormattedInfo(ByteStringDecoder.decode(new byte[]{}, 21), ByteStringDecoder.decode(new byte[]{}, 95));
            WebViewActivity.this.filePathCallback = filePathCallback;
            Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, 228));
            intent.addCategory(ByteStringDecoder.decode(new byte[]{}, 234));
            intent.setType(ByteStringDecoder.decode(new byte[]{}, 113));
            Intent chooser = Intent.createChooser(intent, ByteStringDecoder.decode(new byte[]{}, 226));
            WebViewActivity.this.startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
            return true;
        }

        /**
         * Shows the alert in a dialog that cannot be cancelled and whose keys KeyListener
         * consumes, so only its button closes it. result.confirm() runs at once, so the script
         * continues without waiting for the user.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log2.logFormattedInfo(ByteStringDecoder.decode(new byte[]{}, 181), TextAppender.labelText(new byte[]{}, 74, new StringBuilder(), message));

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            String title = ByteStringDecoder.decode(new byte[]{}, 30);
            String buttonText = ByteStringDecoder.decode(new byte[]{}, 184);
            // The decoded default texts are kept for the matching language; any other language
            // gets the alternate pair.
            if (!WebViewActivity.this.getResources().getConfiguration().locale.getLanguage()
                    .equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 15))) {
                title = StringDecoder.decode(new byte[]{}, 190);
                buttonText = StringDecoder.decode(new byte[]{}, 216);
            }
            builder.setTitle(title).setMessage(message).setPositiveButton(buttonText, null);
            builder.setOnKeyListener(new KeyListener());
            builder.setCancelable(false);
            builder.create().show();
            result.confirm();
            return true;
        }
    }

    /**
     * Keeps the URL of the latest download and one confirmation dialog, both handed to the button
     * listeners through this handler.
     */
    public class DownloadHandler implements DownloadListener {
        public String url;
        public Dialog dialog;

        @Override
        public void onDownloadStart(
                String url,
                String userAgent,
                String contentDisposition,
                String mimetype,
                long contentSize
        ) {
            this.url = url;
            // The dialog is built only once; later downloads only update url, and the dialog is
            // not shown again.
            if (dialog == null) {
                String title = ByteStringDecoder.decode(new byte[]{}, 232);
                String message = ByteStringDecoder.decode(new byte[]{}, 143);
                String positiveText = ByteStringDecoder.decode(new byte[]{}, 30);
                String negativeText = StringDecoder.decode(new byte[]{}, 218);
                if (!WebViewActivity.this.getResources().getConfiguration().locale.getLanguage()
                        .equalsIgnoreCase(ByteStringDecoder.decode(new byte[]{}, 40))) {
                    title = ByteStringDecoder.decode(new byte[]{}, 185);
                    message = ByteStringDecoder.decode(new byte[]{}, 126);
                    positiveText = ByteStringDecoder.decode(new byte[]{}, 19);
                    negativeText = ByteStringDecoder.decode(new byte[]{}, 146);
                }
                dialog = (new AlertDialog.Builder(WebViewActivity.this))
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(positiveText, new DownloadPositiveListener(this))
                        .setNegativeButton(negativeText, new DownloadNegativeListener(this))
                        .show();

                // Touches outside the dialog do not dismiss it, so the user must pick a button or
                // press back.
                dialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Empty object registered in onCreate as the page's JavaScript interface; it exposes no
     * methods.
     */
    public final class JsBridge {

    }
}
