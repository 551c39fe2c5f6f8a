package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.RoomDatabase;

import entity.BookmarkEntity;

/**
 * Access to the Bookmark table; the list query is built by BookmarksActivity on this database.
 */
@Dao
public abstract class BookmarkDao {
    public final RoomDatabase database;

    public BookmarkDao(RoomDatabase database) {
        this.database = database;
    }

    @Insert
    public abstract void insert(BookmarkEntity bookmark);
}
