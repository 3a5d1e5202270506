/*
 * Displays one page, chosen by its zero-based list position, and lets the user store its art as a
 * PNG. The position arrives as an intent extra and indexes PageListActivity.Pages for the title.
 * Plus one, it names the drawable, which is looked up at run time. The save button reuses that
 * name for the file in the app-specific external pictures folder.
 */
package com.example.mconesolutions.mcsapps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mconesolutions.zairat.e.arbaeen.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the page at "Position": its title and its art. Save writes the art into the pictures
 * folder that utils.ImageFinder reads.
 */
public class PageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_page);

        // Without the extra, position 0 is shown. For example, position 2 gives the title
        // Pages.get(2) and the drawable page3.
        int position = getIntent().getIntExtra("Position", 0);
        // Page n's art is drawable pagen, and its saved file pagen.png.
        final String name = "page" + (position + 1);
        // getIdentifier returns 0 when no drawable has that name.
        final int art = getResources().getIdentifier(name, "drawable", getPackageName());
        ((TextView) findViewById(R.id.title)).setText(PageListActivity.Pages.get(position));
        ((ImageView) findViewById(R.id.page_image)).setImageResource(art);

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One file per page: saving the same page again replaces the earlier file.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".png");
                // try-with-resources closes the stream even when compress throws. A folder or file
                // that cannot be opened lands in the catch and shows "Not saved".
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 has no effect here, because PNG is lossless.
                    BitmapFactory.decodeResource(getResources(), art).compress(Bitmap.CompressFormat.PNG, 100, out);
                    Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Not saved", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
