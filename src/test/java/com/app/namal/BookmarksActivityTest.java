/*
 * Starts the bookmarks screen over the real bookmark database to check the empty view, that stored
 * rows are listed and that new inserts reach the open list, and that a tap opens the reader at the
 * row's page.
 */
package com.app.namal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.namal.activities.BookmarksActivity;
import com.app.namal.activities.ReadingActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;

public class BookmarksActivityTest extends ReaderTestBase {

    private static RecyclerView list(BookmarksActivity screen, int rows) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rvBookmarks);
        // Both counts must match: the adapter can hold rows the RecyclerView has not laid out yet,
        // and shows only searches laid-out children.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    // With no bookmarks the empty view shows
    @Test
    public void withoutBookmarksTheEmptyViewShows() throws Exception {
        BookmarksActivity screen = start(BookmarksActivity.class, null);
        View empty = screen.findViewById(R.id.emptyView);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        list(screen, 0);
    }

    // The list shows every stored bookmark with page and date, and follows the table as it changes
    @Test
    public void theListShowsEveryBookmarkAndFollowsTheTable() throws Exception {
        addBookmark("3", "Mon 01 Jan 2024 | 9:00 AM");
        BookmarksActivity screen = start(BookmarksActivity.class, null);
        RecyclerView list = list(screen, 1);
        assertEquals(true, shows(list, "Page # 3") && shows(list, "Added : Mon 01 Jan 2024 | 9:00 AM"));
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
        // Inserted after the screen started, so page 7 appearing shows the list follows the table.
        addBookmark("7", "Tue 02 Jan 2024 | 10:30 PM");
        assertEquals(true, shows(list(screen, 2), "Page # 7"));
    }

    // A tap on a bookmark opens the reader at that page rather than the saved one
    @Test
    public void aTapOpensTheReaderAtTheBookmarkedPage() throws Exception {
        // The saved page 2 differs from the bookmarked 12, so reaching 12 shows the bookmark's
        // page wins.
        prefs().edit().putInt("lastReadingPage", 2).commit();
        addBookmark("12", "Mon 01 Jan 2024 | 9:00 AM");
        BookmarksActivity screen = start(BookmarksActivity.class, null);
        list(screen, 1).getChildAt(0).performClick();
        // Robolectric only records the started intent, so the test launches the reader with it by
        // hand.
        ReadingActivity reader = start(ReadingActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(12, ((PDFView) reader.findViewById(R.id.pdfView)).getCurrentPage());
    }
}
