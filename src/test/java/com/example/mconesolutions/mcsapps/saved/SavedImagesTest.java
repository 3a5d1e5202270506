/*
 * Exercises the saved-images grid, the dialog shown for a tapped cell and the full-screen viewer
 * under Robolectric. It works against real PNG files written into the app-specific external
 * pictures folder that ImageFinder lists. Helpers write those files, open a fresh grid and press a
 * button in the cell's dialog, and press a confirm button and then run the posted work.
 */
package com.example.mconesolutions.mcsapps.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.mconesolutions.zairat.e.arbaeen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {

    /**
     * Writes a real 8 by 8 PNG so the activity has data to decode.
     */
    private static File save(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Idling after the click runs the work it posted before the test checks results.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first image, then the dialog's button with that id. */
    private static SavedImages tapFirst(int button) {
        // A new activity is built on every call, so the grid reflects the files present at that
        // moment.
        SavedImages saved = Robolectric.buildActivity(SavedImages.class).setup().get();
        ((GridView) saved.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        // The button is looked up by id in the latest dialog's content.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return saved;
    }

    /**
     * With an empty folder the grid gets no adapter at all, not an empty one. The toast text is
     * compared exactly, trailing space included.
     */
    @Test
    public void noImagesShowsNotFound() {
        SavedImages saved = Robolectric.buildActivity(SavedImages.class).setup().get();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.notFound).getVisibility());
        assertNull(((GridView) saved.findViewById(R.id.gridview)).getAdapter());
        assertEquals("No image ", ShadowToast.getTextOfLatestToast());
    }

    /**
     * b.png is written first, yet the first cell gives a.png, so the grid follows name order, not
     * write order. The viewer receives the path in the selectedImage extra and must decode a
     * non-null bitmap.
     */
    @Test
    public void showOpensTheTappedImageFullScreen() throws IOException {
        save("b.png");
        File first = save("a.png");
        SavedImages saved = tapFirst(R.id.show);
        assertEquals(View.GONE, saved.findViewById(R.id.notFound).getVisibility());
        assertEquals(2, ((GridView) saved.findViewById(R.id.gridview)).getAdapter().getCount());

        Intent intent = shadowOf(saved).getNextStartedActivity();
        assertEquals(first.getAbsolutePath(), intent.getStringExtra("selectedImage"));
        SavedImageView view = Robolectric.buildActivity(SavedImageView.class, intent).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) view.findViewById(R.id.image)).getDrawable()).getBitmap());
    }

    /**
     * Even with no file, the view holds a BitmapDrawable whose bitmap is null.
     */
    @Test
    public void imageViewOfAVanishedFileStaysBlank() {
        // As on a device, decoding a missing file gives no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Intent intent = new Intent().putExtra("selectedImage", "/nowhere/gone.png");
        SavedImageView view = Robolectric.buildActivity(SavedImageView.class, intent).setup().get();
        assertNull(((BitmapDrawable) ((ImageView) view.findViewById(R.id.image)).getDrawable()).getBitmap());
    }

    /**
     * No keeps the file and the screen. Yes deletes the file, finishes the screen, restarts
     * SavedImages and shows the toast. The second tapFirst builds a new activity, so saved then
     * refers to that one.
     */
    @Test
    public void deleteAsksThenDeletesAndRestartsOnYesOnly() throws IOException {
        File image = save("a.png");
        SavedImages saved = tapFirst(R.id.delete);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(image.exists());
        assertFalse(saved.isFinishing());

        saved = tapFirst(R.id.delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(image.exists());
        assertTrue(saved.isFinishing());
        assertEquals(SavedImages.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
    }
}
