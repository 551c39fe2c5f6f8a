/*
 * Room database with a single Bookmark table, stored in "bookmarks.db" and shared through one
 * lazily built instance.
 */
package dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import entity.BookmarkEntity;

/**
 * The app's Room database, holding the Bookmark table.
 */
@Database(entities = {BookmarkEntity.class}, version = 1, exportSchema = false)
public abstract class BookmarkDatabase extends RoomDatabase {
    // volatile makes a fully built instance visible to other threads once the double-checked lock
    // below publishes it.
    private static volatile BookmarkDatabase instance;

    public abstract BookmarkDao bookmarkDao();

    public static BookmarkDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BookmarkDatabase.class) {
                if (instance == null) {
                    // The application context keeps the shared database from holding on to the
                    // activity that first asked for it.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BookmarkDatabase.class, "bookmarks.db").build();
                }
            }
        }
        return instance;
    }
}
