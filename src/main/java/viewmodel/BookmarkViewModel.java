/*
 * Fetches the bookmark DAO once, in the constructor, from the database instance for the
 * application, and exposes it for the lifetime of the view model.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import dao.BookmarkDao;
import dao.BookmarkDatabase;

/**
 * Gives the reading and bookmark screens the bookmark DAO.
 */
public final class BookmarkViewModel extends AndroidViewModel {
    public final BookmarkDao bookmarkDao;

    public BookmarkViewModel(Application application) {
        super(application);
        this.bookmarkDao = BookmarkDatabase.getInstance(application).bookmarkDao();
    }
}
