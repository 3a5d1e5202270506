/*
 * Feeds a list the page titles, each drawn with Android's built-in one-line text row.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One row per page title.
 */
public class PageAdapter extends ArrayAdapter<String> {

    public PageAdapter(Context context, List<String> pages) {
        super(context, android.R.layout.simple_list_item_1, pages);
    }
}
