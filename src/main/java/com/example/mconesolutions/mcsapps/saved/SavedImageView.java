/*
 * Shows one saved image full screen, decoded from the file path passed in the selectedImage extra.
 */
package com.example.mconesolutions.mcsapps.saved;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mconesolutions.zairat.e.arbaeen.R;

public class SavedImageView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title and fullscreen are requested before super.onCreate and setContentView, because
        // window features must be set before content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_saved_image);

        // Requires an extras bundle holding selectedImage, as SavedImages sends.
        String image = getIntent().getExtras().getString("selectedImage");

        // decodeFile returns null when the path is missing or is not a decodable image, which
        // leaves the ImageView empty.
        Bitmap bitmap = BitmapFactory.decodeFile(image);

        ImageView imageView = findViewById(R.id.image);
            imageView.setImageBitmap(bitmap);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
