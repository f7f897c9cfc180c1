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

import e1.e_2;
import e1.f_2;
import e1.h_2;
import e1.k_2;
import e1.m_2;

import storage.SettingsPrefs;

public abstract class AdActivity extends e.b_2 {

    private h_2 adView;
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
        // Creates the handler early so that onPause and onResume use the same one.
        getHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the same Runnable instance cancels an ad load still waiting from onResume.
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
        String appStorePackageScheme = "https://play.google.com/store/apps/details?id=";

        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(appStorePackageScheme + appStorePackageName));
        startActivity(intent);
    }

    /**
     * The ad view is created only after the m_2.a callback, so adView stays null until then.
     */
    private void onAdLoaded(j1.b_2 initializationStatus) {
        adLoaded = true;

        FrameLayout adContainerView =
            (FrameLayout) findViewById(R.id.ad_view_container);

        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.ad_unit_id));
        adContainerView.addView(adView);
        displayAd();
    }

    private void displayAd() {
        adView.setVisibility(View.VISIBLE);
        adView.setAdListener(new e1.b_2() {
            @Override
            public void J() {
                hideAdForNow();
            }

            @Override
            public void j() {
                hideAdForNow();
            }

            @Override
            public void o(k_2 loadAdError) {
                super.o(loadAdError);
            }

            @Override
            public void q() {
            }
        });

        e_2 adRequest =
            new e_2.a_2().c();

        f_2 adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.b(adRequest);
    }

    private f_2 createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        int adHeight = (int) (heightPixels / density);

        // Uses the smaller side in dp so the size does not depend on orientation; e.g. 1080x2340
        // px at density 2.75 gives 392x850 dp, so width 392.
        int width = Math.min(adWidth, adHeight);
        return f_2.a(this, width);
    }


    private void scheduleAdRefresh() {
        long expiration = new SettingsPrefs().getRemoveAdsExpire(this);
        long currentTime = System.currentTimeMillis();
        // A stored expiry in the past, or 0, gives delay 0 and loads the ad right away; a future
        // expiry postpones it until that time.
        long delay = Math.max(0, expiration - currentTime);
        getHandler().postDelayed(loadAdRunnable, delay);
    }

    private void loadAd() {
        // Stops a second ad view from being added while one is already loaded.
        if (adLoaded) {
            return;
        }

        m_2.a(this, initializationStatus -> onAdLoaded(initializationStatus));
    }

    private void hideAdForNow() {
        adLoaded = false;
        adView.a();
        adView.setVisibility(View.GONE);
        new SettingsPrefs().setRemoveAdsExpire(this,
            System.currentTimeMillis() + 1000 * 60 * 15);
    }
}
