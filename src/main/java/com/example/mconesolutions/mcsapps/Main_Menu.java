/*
 * Shows the menu full screen with no title bar and wires its two buttons, each starting its screen
 * through an explicit intent with no extras. The menu never finishes itself, so Back from either
 * screen returns to it.
 */
package com.example.mconesolutions.mcsapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.mconesolutions.mcsapps.saved.SavedImages;
import com.mconesolutions.zairat.e.arbaeen.R;

/**
 * The hub after the splash: opens the page list or the saved images.
 */
public class Main_Menu extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_menu);

        findViewById(R.id.pages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main_Menu.this, PageListActivity.class));
            }
        });

        findViewById(R.id.saved_images).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main_Menu.this, SavedImages.class));
            }
        });
    }
}
