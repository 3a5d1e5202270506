/*
 * Checks the page list and the page screen under Robolectric, where ad callbacks arrive only when
 * the main looper runs. tap() clicks a row and reads the intent that click started, and
 * assertOpens() checks that intent targets PageActivity with the expected Position. Tests that
 * need the ads ready build with setup(). Those that tap before any ad has loaded stop at resume().
 */
package com.example.mconesolutions.mcsapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mconesolutions.mcsapps.saved.SavedImages;
import com.mconesolutions.zairat.e.arbaeen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.ImageFinder;

@RunWith(RobolectricTestRunner.class)
public class PageListTest {

    /**
     * performItemClick with a null view calls the list's item listener directly.
     * getNextStartedActivity removes the intent it returns and gives null when the tap started
     * nothing, as when an interstitial is shown first.
     */
    private static Intent tap(PageListActivity pages, int position) {
        ListView list = pages.findViewById(R.id.page_list);
        list.performItemClick(null, position, position);
        return shadowOf(pages).getNextStartedActivity();
    }

    /**
     * The default of -1 makes a missing Position fail, rather than pass as 0.
     */
    private static void assertOpens(Intent intent, int position) {
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("Position", -1));
    }

    @Test
    public void listShowsTheFourteenTitles() {
        PageListActivity pages = Robolectric.buildActivity(PageListActivity.class).setup().get();
        ListView list = pages.findViewById(R.id.page_list);
        assertEquals(14, list.getAdapter().getCount());
        assertEquals("Page No 1", list.getAdapter().getItem(0));
        assertEquals("Page No 14", list.getAdapter().getItem(13));
    }

    @Test
    public void tapBeforeAnyAdLoadsOpensThePageAtOnce() {
        PageListActivity pages = Robolectric.buildActivity(PageListActivity.class).create().start().resume().get();
        assertOpens(tap(pages, 2), 2);
    }

    /**
     * Each tap is held back: it starts nothing until the looper runs the interstitial's posted
     * display and dismissal, and only then is the page with the tapped position started.
     */
    @Test
    public void tapsGoThroughTheFacebookThenTheAdMobInterstitial() {
        PageListActivity pages = Robolectric.buildActivity(PageListActivity.class).setup().get();
        assertNull(tap(pages, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(shadowOf(pages).getNextStartedActivity(), 2);

        assertNull(tap(pages, 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(shadowOf(pages).getNextStartedActivity(), 5);
    }

    /**
     * Both banners are made to fail, and the looper is stepped 20 tasks. The queue must then be
     * empty, so failures do not keep scheduling reloads, and the banner layout must hold exactly
     * one child. finally resets the static flags so later tests see loads succeed.
     */
    @Test
    public void bannersThatBothFailStopAfterOneFallback() {
        com.google.android.gms.ads.AdView.offline = true;
        com.facebook.ads.AdView.offline = true;
        try {
            PageListActivity pages = Robolectric.buildActivity(PageListActivity.class).create().start().resume().get();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
            assertEquals(1, ((LinearLayout) pages.findViewById(R.id.layout_banner)).getChildCount());
        } finally {
            com.google.android.gms.ads.AdView.offline = false;
            com.facebook.ads.AdView.offline = false;
        }
    }

    /**
     * Two saves of page 3 still leave one file, page3.png, because the name is fixed per page. The
     * saved-images grid, reading the same folder, then shows one cell.
     */
    @Test
    public void pageShowsItsTitleAndArtAndSavesItForTheSavedImages() {
        PageListActivity pages = Robolectric.buildActivity(PageListActivity.class).create().start().resume().get();
        PageActivity page = Robolectric.buildActivity(PageActivity.class, tap(pages, 2)).setup().get();
        assertEquals("Page No 3", ((TextView) page.findViewById(R.id.title)).getText().toString());
        ImageView art = page.findViewById(R.id.page_image);
        assertEquals(R.drawable.page3, shadowOf(art.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.save).performClick();
        page.findViewById(R.id.save).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new ImageFinder().findImagePaths(page).size());
        assertTrue(new ImageFinder().findImagePaths(page).get(0).endsWith("page3.png"));
        SavedImages saved = Robolectric.buildActivity(SavedImages.class).setup().get();
        assertEquals(1, ((GridView) saved.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
