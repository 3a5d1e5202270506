/*
 * Lists the image files found by ImageFinder in a grid and lets the user view or delete one.
 * onCreate measures the screen width once and collects the paths into imagePaths. If any exist, it
 * binds the grid and loads an AdMob banner; otherwise it shows the notFound view. A tap stores
 * selectedIndex and opens a small dialog: its show button starts SavedImageView with the path, and
 * its delete button asks for confirmation before removing the file. After a deletion the activity
 * restarts itself, so the grid is rebuilt from a fresh scan.
 */
package com.example.mconesolutions.mcsapps.saved;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mconesolutions.zairat.e.arbaeen.R;

import utils.ImageFinder;

import java.io.File;
import java.util.ArrayList;

public class SavedImages extends AppCompatActivity implements AdapterView.OnItemClickListener
{
    /**
     * Set only when images were found, so every lifecycle method checks it for null.
     */
    private AdView adView;
    /**
     * Screen width in pixels, measured in onCreate and used to size each grid cell.
     */
    private int screenWidth;
    Dialog optionsDialog;

    /**
     * Paths from ImageFinder; the adapter and the dialog buttons both index into it by position.
     */
    ArrayList<String> imagePaths;
    ImageView deleteButton;
    /**
     * Position of the last tapped cell, read later by the dialog's buttons when they are clicked.
     */
    int selectedIndex;

    public void loadAdmobBanner(){
        adView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                adView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Relaunches this screen with the same intent. finish together with
     * overridePendingTransition(0, 0) and FLAG_ACTIVITY_NO_ANIMATION suppress the close and open
     * animations, and the new instance rescans the images in its onCreate.
     */
    public void restartActivity(){
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.saved_image);

        // getSize gives the display size in pixels; only the width is kept.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        imagePaths = new ImageFinder().findImagePaths(this);

        // The banner is loaded only when there are images, so on the empty screen adView stays
        // null.
        if (imagePaths.size() > 0) {
            findViewById(R.id.notFound).setVisibility(View.GONE);

            GridView imagegrid = findViewById(R.id.gridview);
            imagegrid.setAdapter(new ImageAdapter(this));
            imagegrid.setOnItemClickListener(this);

            loadAdmobBanner();
        } else {
            findViewById(R.id.notFound).setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), "No image ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Adapts imagePaths for the grid; getItem returns the path string, and the item id is just the
     * position.
     */
    private class ImageAdapter extends BaseAdapter {
        private Context context;

        private ImageAdapter(Context localContext) {
            context = localContext;
        }

        public int getCount() {
            return imagePaths.size();
        }

        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds a new ImageView on every call without using convertView, and decodes the file at
         * that path. Cells are screenWidth/2 - 20 wide and screenWidth/3 - 10 high, so a
         * 1080-pixel-wide screen gives 520 by 350.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new GridView.LayoutParams(screenWidth / 2 - 20, screenWidth / 3 - 10));

            return imageView;
        }
    }

    /**
     * Opens a custom options dialog for the tapped image; its listeners read selectedIndex at
     * click time.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


        selectedIndex = position;

        optionsDialog = new Dialog(SavedImages.this);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(SavedImages.this);
        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, because setContentView attaches it to the dialog's window.
        View dialogView = layoutInflaterAndroid.inflate(R.layout.viewdeleteshare, null);
        optionsDialog.setContentView(dialogView);
        // A transparent window background leaves only the inflated layout visible.
        optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        optionsDialog.show();

        ImageView show = dialogView.findViewById(R.id.show);
        deleteButton = dialogView.findViewById(R.id.delete);

        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SavedImages.this, SavedImageView.class).putExtra("selectedImage", imagePaths.get(selectedIndex)));
                // Closes the options dialog once SavedImageView has been started.
                optionsDialog.cancel();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SavedImages.this);
                builder.setMessage("Are you sure to delete this item?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String selectedImage = imagePaths.get(selectedIndex);
                                File image = new File(selectedImage);

                                // Starts true, so a path whose file no longer exists counts as
                                // deleted and shows the success message.
                                boolean deleted = true;
                                if (image.exists()) {
                                    deleted = image.delete();
                                }

                                // The toast uses the application context, so it can still show
                                // while this instance is closing.
                                restartActivity();
                                Toast.makeText(getApplicationContext(), deleted ? "Deleted successfully" : "Could not delete", Toast.LENGTH_LONG).show();
                                finish();

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                // The options dialog closes as soon as the confirmation opens; the confirmation's
                // buttons do not depend on it.
                optionsDialog.cancel();
            }
        });
    }

    /**
     * Pauses and resumes the banner along with the activity, skipping both when no banner was
     * loaded.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
