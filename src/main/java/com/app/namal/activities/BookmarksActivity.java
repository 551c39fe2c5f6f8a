/*
 * Lists the saved bookmarks in a vertical RecyclerView that follows the Bookmark table. The
 * constructor only sets up a lazy BookmarkViewModel, and onCreate reads it after the layout and
 * adapter are in place. A Room LiveData over "SELECT * FROM Bookmark" reruns its query whenever
 * that table changes, and each result reaches a UiCallback through a FunctionObserver. The adapter
 * field must be assigned before the RecyclerView reads it.
 */
package com.app.namal.activities;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.ui.SourceCollection;

import app.ui.callbacks.UiCallback;

import com.app.namal.databinding.ActivityBookmarksBinding;
import app.reading.ComparingItemCallback;

import dao.BookmarkDao;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import query.BookmarkQueryCallable;

import app.reading.BookmarkBindingInflater;
import app.reading.FunctionObserver;
import app.reading.ItemDiffCallback;
import app.reading.ListItemAdapter;
import app.reading.ViewModelGetter;

import viewmodel.BookmarkViewModel;

public final class BookmarksActivity extends SourceCollection {
    public static final int DEFAULT_STATE = 0;
    public ListItemAdapter adapter;
    public final ViewModelLazy viewModel;

    public BookmarksActivity() {
        super(1, BookmarkBindingInflater.INSTANCE);
        // ViewModelLazy builds the view model on the first getValue call, from three
        // ViewModelGetter producers (modes 0, 1 and 2), so nothing is created until onCreate asks
        // for the DAO.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), new ViewModelGetter(this, 0), new ViewModelGetter(this, 1), new ViewModelGetter(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookmarksBinding.inflate(getLayoutInflater());
        setContentView(((ActivityBookmarksBinding) getBinding()).root);

        ComparingItemCallback diffCallback = new ComparingItemCallback(ItemDiffCallback.bookmarkDiff, 18, ItemDiffCallback.bookmarkDiffAlt);
        // Mode 0 of ListItemAdapter is used here, while MainActivity uses mode 1 for its preview
        // carousel.
        this.adapter = new ListItemAdapter(diffCallback, this, 0);

        ((ActivityBookmarksBinding) getBinding()).rvBookmarks.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityBookmarksBinding) getBinding()).rvBookmarks.setHasFixedSize(true);

        ActivityBookmarksBinding activityBookmarksBinding = (ActivityBookmarksBinding) getBinding();
        ListItemAdapter listItemAdapter = this.adapter;
        // Turns a missing adapter into Kotlin's uninitialized-property exception naming "adapter",
        // rather than passing null to the RecyclerView.
        if (listItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        activityBookmarksBinding.rvBookmarks.setAdapter(listItemAdapter);

        // Builds a live query on the Bookmark table that refreshes when the table changes
        BookmarkDao bookmarkDao = ((BookmarkViewModel) this.viewModel.getValue()).bookmarkDao;
        // Zero arguments are acquired because the SQL has no bind placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Bookmark", 0);
        InvalidationTracker tracker = ((RoomDatabase) bookmarkDao.database).getInvalidationTracker();
        String[] tableNames = {"Bookmark"};
        BookmarkQueryCallable callable = new BookmarkQueryCallable(bookmarkDao, query, 14, false);
        String[] resolvedTables = tableNames;
        // The false flag marks the query as not run inside a transaction; the callable runs when
        // the LiveData becomes active and again whenever the tracker reports the listed table
        // invalidated.
        LiveData bookmarks = tracker.createLiveData(resolvedTables, false, callable);
        UiCallback callback = new UiCallback(this, 6);
        // With this activity as lifecycle owner, rows are delivered only while the screen is at
        // least started, and the observer is dropped when it is destroyed.
        bookmarks.observe(this, new FunctionObserver(callback, 0));
    }
}
