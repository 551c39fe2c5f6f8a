/*
 * View binding for the bookmarks layout. inflate builds the layout with no parent, looks up the
 * list and the empty view by id, and returns a binding holding them with the root. Both ids are
 * required, so a layout missing either one fails inside inflate rather than at a later use.
 */
package com.app.namal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.namal.R;

/**
 * Binding of the bookmark list screen: the list and the text shown when it is empty.
 */
public final class ActivityBookmarksBinding implements ViewBinding {
    public final View root;
    public final RecyclerView rvBookmarks;
    public final View emptyView;

    public ActivityBookmarksBinding(View root, RecyclerView rvBookmarks, View emptyView) {
        this.root = root;
        this.rvBookmarks = rvBookmarks;
        this.emptyView = emptyView;
    }

    public static ActivityBookmarksBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must attach the root itself, for
        // example through setContentView.
        View root = inflater.inflate(R.layout.activity_bookmarks, null, false);
        RecyclerView list = ViewBindings.findChildViewById(root, R.id.rvBookmarks);
        View emptyView = ViewBindings.findChildViewById(root, R.id.emptyView);
        if (list == null || emptyView == null) {
            // When both views are missing, only the list's id is named in the message.
            int missing = list == null ? R.id.rvBookmarks : R.id.emptyView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        return new ActivityBookmarksBinding(root, list, emptyView);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
