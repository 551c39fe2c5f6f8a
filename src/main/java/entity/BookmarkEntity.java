/*
 * Maps one row of the Bookmark table to an immutable object whose equality, hash and text form
 * cover all three columns.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One bookmarked page: the page number (as text) and when it was added.
 */
@Entity(tableName = "Bookmark")
public final class BookmarkEntity {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns the next id on insert, so an
     * entity built with 0 gets a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String pageNumber;
    public final String addedDate;

    public BookmarkEntity(int id, String pageNumber, String addedDate) {
        this.id = id;
        this.pageNumber = pageNumber;
        this.addedDate = addedDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkEntity)) {
            return false;
        }
        BookmarkEntity bookmark = (BookmarkEntity) other;
        // Objects.equals lets either text field be null; two bookmarks with the same page but
        // different ids are unequal.
        return id == bookmark.id && Objects.equals(pageNumber, bookmark.pageNumber) && Objects.equals(addedDate, bookmark.addedDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, pageNumber, addedDate);
    }

    @Override
    public String toString() {
        return "BookmarkEntity(id=" + id + ", pageNumber=" + pageNumber + ", addedDate=" + addedDate + ")";
    }
}
