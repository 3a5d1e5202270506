/*
 * Shows a full-screen splash image for 2.5 seconds, then opens Main_Menu and finishes itself.
 */
package com.example.mconesolutions.mcsapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mconesolutions.zairat.e.arbaeen.R;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends Activity {
    public SplashActivity() {
        new StartAppAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // StartApp is initialised before the layout is set, and its own splash ad is turned off
        // afterwards.
        StartAppSDK.init(this, getString(R.string.startacc), getString(R.string.startapp), false);
        setContentView(R.layout.activity_splash);
        StartAppAd.disableSplash();
        ImageView imageView = findViewById(R.id.imagesplash);
        // Picasso loads the drawable, and fit() scales it to the ImageView's measured size.
        Picasso.with(imageView.getContext()).load(R.drawable.main).fit().into(imageView);

        // The Handler is bound to the main thread's looper, so the Runnable runs there after 2500
        // ms. finish() takes the splash off the back stack, so Back from Main_Menu does not return
        // here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, Main_Menu.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();

            }
        }, 2500);
    }

    /**
     * Empty, so Back is ignored while the splash is up and the timer alone decides when to leave.
     */
    @Override
    public void onBackPressed() {

    }
}
