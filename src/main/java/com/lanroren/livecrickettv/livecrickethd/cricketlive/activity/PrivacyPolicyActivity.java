/*
 * Shows the privacy policy page in a WebView with a title and back arrow, and may show an
 * interstitial ad before closing. onCreate binds the views and, if the network check passes, opens
 * a blocking progress dialog and loads the policy page; the nested WebViewClient closes that
 * dialog shortly after a page starts. onStart preloads an interstitial each time the screen
 * becomes visible, and onBackPressed, reached from both the system back key and the arrow, decides
 * whether to show it before finishing.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.common.Constants;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.view.CustomTextView;

import app.resources2.AdLoader;
import app.scorecard.util.AdConfigs;
import app.scorecard.util.AppUtils;
import app.scorecard.util.PrefsHelper;

public class PrivacyPolicyActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity activity;
    /**
     * Static so the static nested ProgressWebViewClient can reach the dialog that initWebView
     * opens.
     */
    public static ProgressDialog progressDialog;
    public WebView webView;
    public CustomTextView titleView;
    public ImageView backArrow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        activity = PrivacyPolicyActivity.this;
        //Init views
        initWebView();
        //Set Click
        setClickListeners();
    }

    /**
     * Must run after initWebView, because backArrow is only assigned there.
     */
    public final void setClickListeners() {
        backArrow.setOnClickListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        webView = findViewById(R.id.webView);
        //Toolbar
        backArrow = findViewById(R.id.ivBackArrow);
        titleView=findViewById(R.id.tvMainTitle);
        titleView.setText(R.string.privacy_policy);
        //Check Internet Availability
        if (!AppUtils.checkNetwork(activity, true, true))
            return;
        try {
            //Show Progress
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getString(R.string.please_wait));
            // Not cancelable, so it stays up until the delayed dismiss in onPageStarted.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setWebViewClient(new ProgressWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(PrefsHelper.getSplashAd().getPp());
    }

    @Override
    public void onStart() {
        super.onStart();
        //Load Dialog Ad
        AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
        AdLoader.getInstance().preloadAd(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), true, Constants.zeroString);
    }

    @Override
    public void onBackPressed() {
        // The condition is checked left to right, so the back counter only advances when back ads
        // are enabled; the ad shows only when the new count equals the stored value, e.g. with a
        // stored 3 the third counted press shows it.
        if (PrefsHelper.getSplashAd() != null && PrefsHelper.getSplashAd().getBack() && AppUtils.incrementAdvertiseBackCount(activity) == PrefsHelper.getPrefLong(Constants.advertiseCountKey)) {
            AdsDataModel adsDataModel = AdConfigs.getInterstitialConfig();
            // finish runs from the ad callback, so the screen closes after the interstitial
            // whatever isLoadComplete reports.
            AdLoader.getInstance().showInterstitial(activity, adsDataModel.getAccountType(), adsDataModel.getId(), adsDataModel.getAccountNo(), isLoadComplete -> finish(), true, true, Constants.zeroString);
        }else finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackArrow) {
            onBackPressed();
        }
    }

    public static class ProgressWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading every link here and returning true keeps navigation inside this WebView, and
            // each new page start triggers the dismiss again.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The dialog closes 500 ms after the page starts, not when it finishes loading.
            new Handler().postDelayed(() -> progressDialog.dismiss(), 500);
        }
    }
}
