/*
 * Shows a fixed list of fourteen page titles and, when one is tapped, opens PageActivity with the
 * tapped position, usually behind an interstitial ad. onCreate sets up three ad SDKs, fills the
 * shared Pages list, starts the banner chain and begins loading a Facebook and an AdMob
 * interstitial. The lifecycle methods reload both interstitials whenever the screen pauses,
 * resumes or stops. A tap tries the loaded Facebook interstitial first, then the AdMob one, and
 * otherwise opens the page at once and shows a StartApp ad. selectedPosition and openPageAfterAd
 * carry the tap into the ad callbacks that later start PageActivity.
 */
package com.example.mconesolutions.mcsapps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mconesolutions.zairat.e.arbaeen.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import adapters.PageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as its own list click listener in onCreate, so onItemClick receives the taps on
 * pageList.
 */
public class PageListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private AdView adMobBanner;
    /**
     * Null until the AdMob banner first fails; loadAdMobBanner checks this so it falls back to
     * Facebook only once.
     */
    private com.facebook.ads.AdView facebookBanner;
    /**
     * Replaced by a fresh instance on every loadFacebookInterstitial call, which onCreate,
     * onPause, onResume and onStop all make.
     */
    private InterstitialAd facebookInterstitial;
    /**
     * Holds the AdMob interstitial from a successful load until it is cleared; null means none is
     * ready, which sends a tap on to the next option.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Used only in onItemClick's last branch, when neither interstitial is ready.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Static, so the list outlives this activity and other classes can read it.
     */
    public static List<String> Pages = new ArrayList<>();
    ListView pageList;
    /**
     * Set on each tap and read later by the ad dismissal callbacks, which pass it to PageActivity
     * as the Position extra.
     */
    int selectedPosition;
    PageAdapter pageAdapter;
    /**
     * Only ever set true, after a Facebook interstitial is shown from a tap; the Facebook
     * dismissal listener opens a page only when it is true.
     */
    boolean openPageAfterAd = false;

    /**
     * Adds a new Facebook banner view to layout_banner and loads it; on error it hands control
     * back to loadAdMobBanner.
     */
    private void loadFacebookBanner(){
        facebookBanner = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.layout_banner);
        adContainer.addView(facebookBanner);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // AdMob is tried once more. It falls back to Facebook only once, so two failing
                // networks stop there and the container holds one Facebook view.
                loadAdMobBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Loads the AdMob banner already placed in the layout as adview. It is shown on success and
     * hidden on failure, and on failure the Facebook banner is tried if none has been made yet.
     */
    public void loadAdMobBanner(){
        adMobBanner = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobBanner.loadAd(adRequest);
        adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adMobBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // Hide the failed AdMob banner and try the Facebook banner instead
                adMobBanner.setVisibility(View.GONE);
                if (facebookBanner == null) {
                    loadFacebookBanner();
                }
            }
        });
    }

    /**
     * Creates and loads a new Facebook interstitial. Only its dismissal callback does anything: it
     * starts PageActivity at selectedPosition when openPageAfterAd is set.
     */
    public void loadFacebookInterstitial(){
        facebookInterstitial = new InterstitialAd(this, getString(R.string.facebook_interstitial));

        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (openPageAfterAd){
                    Intent intent = new Intent(getApplicationContext(), PageActivity.class);
                    intent.putExtra("Position", selectedPosition);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Loads an AdMob interstitial asynchronously into admobInterstitial. The field stays null
     * until onAdLoaded and is cleared again on load failure, dismissal or failure to show, so
     * later taps skip to another option.
     */
    public void loadAdmobInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                Log.i("ContentValues", e.getMessage());
                admobInterstitial = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobInterstitial = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                // onItemClick replaces this callback when it shows the ad.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        admobInterstitial = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }


                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        admobInterstitial = null;
                        Log.d("TAG", "The ad failed to show.");
                    }


                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; the fullscreen flag hides the
        // status bar on this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // StartApp is initialised before the layout is set, and disableSplash then turns off its
        // splash ad here.
        StartAppSDK.init(this, getString(R.string.startacc), getString(R.string.startapp), false);
        setContentView(R.layout.activity_page_list);
        StartAppAd.disableSplash();

        // The callback is empty, so the interstitial loads below start without waiting for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(this);
        // Both interstitials start loading now so one may be ready by the first tap; onResume,
        // which follows onCreate, requests them again.
        loadAdmobInterstitial();
        loadFacebookInterstitial();

        pageList = findViewById(R.id.page_list);

        // Cleared first because Pages is static and would otherwise keep an earlier instance's
        // titles, e.g. 28 entries after a second onCreate.
        Pages.clear();
        Pages.add("Page No 1");
        Pages.add("Page No 2");
        Pages.add("Page No 3");
        Pages.add("Page No 4");
        Pages.add("Page No 5");
        Pages.add("Page No 6");
        Pages.add("Page No 7");
        Pages.add("Page No 8");
        Pages.add("Page No 9");
        Pages.add("Page No 10");
        Pages.add("Page No 11");
        Pages.add("Page No 12");
        Pages.add("Page No 13");
        Pages.add("Page No 14");

        // Starts the banner chain: AdMob first, then Facebook if AdMob fails.
        loadAdMobBanner();

        pageAdapter = new PageAdapter(getApplicationContext(), Pages);
        pageList.setAdapter(pageAdapter);
        pageList.setOnItemClickListener(this);
    }

    /**
     * Releases the Facebook ads only when they were created. adMobBanner is destroyed
     * unconditionally, which relies on onCreate having run loadAdMobBanner.
     */
    @Override
    public void onDestroy (){
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }

        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        adMobBanner.destroy();

        super.onDestroy();
    }

    /**
     * Picks how to reach PageActivity. A loaded Facebook interstitial opens the page on dismissal,
     * and a ready AdMob interstitial opens it on dismissal or failure to show. With neither ready,
     * the page opens at once, followed by a StartApp ad.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectedPosition = position;

        // isAdLoaded keeps a Facebook ad that is still loading or has failed from being shown; in
        // that case the AdMob ad is tried.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()){
            facebookInterstitial.show();
            openPageAfterAd = true;
        }
        else if (admobInterstitial != null){
            admobInterstitial.show(this);
            // With this path the page opens when the AdMob ad is dismissed or fails to show.
            admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {

                    Intent intent = new Intent(getApplicationContext(), PageActivity.class);
                    intent.putExtra("Position", selectedPosition);
                    startActivity(intent);
                }

                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    onAdDismissedFullScreenContent();
                }

            });
        }else{
            Intent intent = new Intent(getApplicationContext(), PageActivity.class);
            intent.putExtra("Position", selectedPosition);
            startActivity(intent);
            startAppAd.showAd();
        }
    }

    /**
     * Each pause, resume and stop starts fresh loads of both interstitials, so a new ad is fetched
     * after one has been shown and the screen comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        loadAdmobInterstitial();
        loadFacebookInterstitial();
    }

    @Override
    public void onResume(){
        super.onResume();
        loadAdmobInterstitial();
        loadFacebookInterstitial();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Stop follows pause, so leaving the screen requests each interstitial twice.
     */
    @Override
    protected void onStop() {
        super.onStop();
        loadAdmobInterstitial();
        loadFacebookInterstitial();
    }
}
