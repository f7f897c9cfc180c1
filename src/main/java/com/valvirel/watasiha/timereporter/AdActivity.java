/*
 * Base activity that shows a banner ad in ad_view_container and makes the write_review view open
 * the app's store page. Each resume posts loadAdRunnable to run once the stored remove-ads expiry
 * has passed. loadAd then initializes MobileAds, and its callback creates the AdView and loads an
 * adaptive banner sized to the narrower screen side. Clicking or closing the ad destroys and hides
 * it and moves the expiry fifteen minutes ahead, so later resumes wait before loading again.
 * Subclass layouts need both view ids, since onStart and the ad callback look them up.
 */
package com.valvirel.watasiha.timereporter;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import storage.SettingsPrefs;

public abstract class AdActivity extends AppCompatActivity {

    private AdView adView;
    /**
     * Set when ads finish initializing and cleared when the ad is hidden; loadAd returns early
     * while it is true.
     */
    private boolean adLoaded = false;

    // Kept as one instance so that onPause can cancel the pending load.
    private final Runnable loadAdRunnable = () -> loadAd();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the Handler here ties it to the main thread's Looper, so the posted load runs
        // on the UI thread.
        getHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a load that has not started yet; an initialization already under way is not
        // stopped.
        getHandler().removeCallbacks(loadAdRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleAdRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set again on every start; a layout without write_review would make this throw.
        findViewById(R.id.write_review)
            .setOnClickListener(view -> openStoreListing(view));
    }

    private Handler handler;

    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }

        return handler;
    }

    private void openStoreListing(View v) {
        String appStorePackageName = getPackageName();
        // The package name becomes the id query parameter, and ACTION_VIEW hands the web link to
        // whatever app handles it.
        String appStorePackageScheme = "https://play.google.com/store/apps/details?id=";

        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(appStorePackageScheme + appStorePackageName));
        startActivity(intent);
    }

    /**
     * The ad view is created only after the MobileAds.initialize callback, so adView stays null
     * until then.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        // Set before the view exists, so a load posted again meanwhile returns early.
        adLoaded = true;

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_id));
        adContainerView.addView(adView);
        displayAd();
    }

    private void displayAd() {
        adView.setVisibility(View.VISIBLE);
        // Click and close both go to hideAdForNow, which starts the fifteen-minute pause.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                hideAdForNow();
            }

            @Override
            public void onAdClosed() {
                hideAdForNow();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
            }
        });

        AdRequest adRequest =
            new AdRequest.Builder().build();

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;
        // Pixels divided by density give dp. For example, 1080 x 2340 px at density 2.75 gives 392
        // x 850 dp.
        int adWidth = (int) (widthPixels / density);
        int adHeight = (int) (heightPixels / density);

        // The narrower side is used, so the example above gives a width of 392 dp.
        int width = Math.min(adWidth, adHeight);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
    }


    private void scheduleAdRefresh() {
        long expiration = new SettingsPrefs().getRemoveAdsExpire(this);
        long currentTime = System.currentTimeMillis();
        // An expiry ten minutes ahead gives a delay of 600000 ms, and a past expiry gives 0, so
        // the ad loads at once.
        long delay = Math.max(0, expiration - currentTime);
        getHandler().postDelayed(loadAdRunnable, delay);
    }

    private void loadAd() {
        if (adLoaded) {
            return;
        }

        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));
    }

    private void hideAdForNow() {
        adLoaded = false;
        adView.destroy();
        adView.setVisibility(View.GONE);
        // 1000 * 60 * 15 = 900000 ms, so the next resume waits fifteen minutes before loading.
        new SettingsPrefs().setRemoveAdsExpire(this,
            System.currentTimeMillis() + 1000 * 60 * 15);
    }
}
