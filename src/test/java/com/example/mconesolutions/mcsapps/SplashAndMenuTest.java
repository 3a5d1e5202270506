/*
 * Checks the splash screen's timing and image and the menu's buttons under Robolectric, moving the
 * main looper's clock by hand instead of waiting in real time.
 */
package com.example.mconesolutions.mcsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.example.mconesolutions.mcsapps.saved.SavedImages;
import com.mconesolutions.zairat.e.arbaeen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAndMenuTest {

    /**
     * Back must not finish the splash. Nothing is started at 2000 ms, and by 2500 ms the menu has
     * started and the splash is finishing, so the delay lies in (2000, 2500].
     */
    @Test
    public void splashIgnoresBackAndOpensTheMenuAfterTwoAndAHalfSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Main_Menu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Picasso decodes off the main thread. Each round therefore sleeps real time for the worker,
     * then runs the looper to deliver the result. Up to 40 rounds, about 2 s of sleep, pass before
     * the assertion fails.
     */
    @Test
    public void splashShowsItsImageThroughPicasso() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = splash.findViewById(R.id.imagesplash);
        for (int i = 0; i < 40 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(image.getDrawable());
    }

    /**
     * Each getNextStartedActivity call removes the intent it returns, so the second assertion sees
     * only the saved-images start.
     */
    @Test
    public void menuButtonsOpenThePageListAndTheSavedImages() {
        Main_Menu menu = Robolectric.buildActivity(Main_Menu.class).setup().get();
        menu.findViewById(R.id.pages).performClick();
        assertEquals(PageListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.saved_images).performClick();
        assertEquals(SavedImages.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
