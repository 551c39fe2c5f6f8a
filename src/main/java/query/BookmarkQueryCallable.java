/*
 * Reads a Room query's result into BookmarkEntity objects on whatever thread calls it, opening and
 * closing the cursor within one call.
 */
package query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dao.BookmarkDao;
import entity.BookmarkEntity;

/**
 * Runs a query on the Bookmark table and reads every row into a BookmarkEntity.
 */
public final class BookmarkQueryCallable implements Callable<List<BookmarkEntity>> {
    public final BookmarkDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;
    public final boolean inTransaction;

    public BookmarkQueryCallable(BookmarkDao dao, RoomSQLiteQuery query, int kind, boolean inTransaction) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
        this.inTransaction = inTransaction;
    }

    @Override
    public final List<BookmarkEntity> call() {
        Cursor cursor = dao.database.query(query, null);
        try {
            // Column indexes are looked up once by name; a missing column throws
            // IllegalArgumentException before any row is read.
            int id = cursor.getColumnIndexOrThrow("id");
            int pageNumber = cursor.getColumnIndexOrThrow("pageNumber");
            int addedDate = cursor.getColumnIndexOrThrow("addedDate");
            // getCount sizes the list to the row count; an empty result returns an empty list,
            // never null.
            List<BookmarkEntity> bookmarks = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null text columns are kept as null rather than read; for example, two rows give
                // a list of two in cursor order.
                bookmarks.add(new BookmarkEntity(cursor.getInt(id), cursor.isNull(pageNumber) ? null : cursor.getString(pageNumber), cursor.isNull(addedDate) ? null : cursor.getString(addedDate)));
            }
            return bookmarks;
        } finally {
            // Runs even when a lookup or read throws, so the cursor is not left open.
            cursor.close();
        }
    }
}
