/*
 * Binds one of two row kinds fixed at construction. With viewType 0, rows show a bookmark's page
 * number and date, wire a click on the sticky note, and openBookmark launches the reading screen.
 * Any other viewType shows brand preview images, loaded from an app-private file when one exists
 * and otherwise from the url while a background download runs. The listener is cast to
 * BookmarksActivity or MainActivity to match, so it must be that activity or binding throws
 * ClassCastException.
 */
package app.reading;

import com.app.namal.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.namal.activities.BookmarksActivity;
import com.app.namal.activities.MainActivity;
import com.app.namal.activities.ReadingActivity;
import com.app.namal.models.Brand;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;

import adapter.BaseListAdapter;
import app.ui.SourceCollection;
import databinding.ItemBookmarkBinding;
import databinding.ItemPreviewBinding;
import entity.BookmarkEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import listeners.NovelLineClickListener;
import utils.ImageDownloadTask;

public final class ListItemAdapter extends BaseListAdapter {

  /**
   * Must be a BookmarksActivity when viewType is 0 and a MainActivity otherwise, since the bind
   * and open paths cast it to those types.
   */
  public final SourceCollection listener;

  /**
   * 0 selects the bookmark layout; any other value selects the preview layout.
   */
  public final int viewType;

  public ListItemAdapter(ComparingItemCallback diffCallback, SourceCollection listener, int viewType) {
    super(diffCallback);
    this.viewType = viewType;
    this.listener = listener;
  }

  @Override
  public final ViewBinding onCreateViewHolder(LayoutInflater inflater, RecyclerView parent) {
    switch (viewType) {
      case 0:
        View createView = inflater.inflate(R.layout.item_bookmark, parent, false);
        // id is reassigned before each lookup so that on failure it holds the first ID not found;
        // if stickyNoteBG is absent, the message names stickyNoteBG even though stickyNote was
        // found.
        int id = R.id.stickyNote;
        ImageView stickyNote = ViewBindings.findChildViewById(createView, id);
        if (stickyNote != null) {
          id = R.id.stickyNoteBG;
          ImageView stickyNoteBG = ViewBindings.findChildViewById(createView, id);
          if (stickyNoteBG != null) {
            id = R.id.textViewPageNumber;
            TextView textViewPageNumber = ViewBindings.findChildViewById(createView, id);
            if (textViewPageNumber != null) {
              id = R.id.textViewDate;
              TextView textViewDate = ViewBindings.findChildViewById(createView, id);
              if (textViewDate != null)
                return new ItemBookmarkBinding((ConstraintLayout) createView, stickyNote, textViewPageNumber, textViewDate);
            }
          }
        }

        // Reached only when one of the lookups returned null; the inflated view is then discarded.
        String missingId = createView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      default:
        // The preview layout needs only the image view, and its root must be a MaterialCardView
        // for the cast below.
        View itemView = inflater.inflate(R.layout.item_preview, parent, false);
        ShapeableImageView previewImage = ViewBindings.findChildViewById(itemView, R.id.ivPreviewPlaceholder);
        if (previewImage == null) {
          String resourceName = itemView.getResources().getResourceName(R.id.ivPreviewPlaceholder);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
          return new ItemPreviewBinding((MaterialCardView) itemView, previewImage);
        }
    }
  }

  @Override
  public final void onBindViewHolder(Object model, int position, ViewBinding bindingAdapter) {
    switch (viewType) {
      case 0:
        BookmarkEntity bookmark = (BookmarkEntity) model;
        ItemBookmarkBinding binding = (ItemBookmarkBinding) bindingAdapter;

        Intrinsics.checkNotNullParameter(bookmark, "model");
        Intrinsics.checkNotNullParameter(binding, "bindingAdapter");

        // The fields are joined by string concatenation, so a null value shows as the text null,
        // e.g. "Page # null".
        binding.textViewPageNumber.setText("Page # " + bookmark.pageNumber);
        binding.textViewDate.setText("Added : " + bookmark.addedDate);
        // Each bind creates a fresh listener that carries this row's bookmark.
        binding.stickyNote.setOnClickListener(new NovelLineClickListener((BookmarksActivity) listener, bookmark, 1));

        break;
      default:
        Brand item = (Brand) model;
        ItemPreviewBinding holderBindingAdapter = (ItemPreviewBinding) bindingAdapter;

        Intrinsics.checkNotNullParameter(item, "model");
        Intrinsics.checkNotNullParameter(holderBindingAdapter, "bindingAdapter");

        // The brand image string serves as the url below; a null value fails the "url" check.
        String image = item.getImage();
        ShapeableImageView previewImage = holderBindingAdapter.ivPreviewPlaceholder;
        Intrinsics.checkNotNullExpressionValue(previewImage, "ivPreviewPlaceholder");

        Context context = (MainActivity) listener;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(image, "url");
        // The local file name is the text after the last slash, or the whole string when there is
        // none; e.g. "a/b/logo.png" gives "logo.png".
        String brandName = StringsKt.substringAfterLast(image, "/".charAt(0), image);
        File imageFile = new File(context.getFilesDir(), brandName);

        // Use the stored copy if present, otherwise load from the url and store it in the background
        if (imageFile.exists()) {
          RequestManager requestManager = Glide.with(context);
          Uri fileUri = Uri.fromFile(imageFile);
          requestManager.as(Drawable.class).load(fileUri).into(previewImage);
        } else {
          Glide.with(context).as(Drawable.class).load(image).into(previewImage);
          // The download runs in a new coroutine scope on the IO dispatcher, independent of the
          // activity, so it can outlive the row. Each bind while the file is absent launches
          // another download for the same url.
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageDownloadTask(null, context, image));
        }
        break;
    }

  }

  @Override
  public final void openBookmark(Object item, int position, ViewBinding bindingAdapter) {
    switch (viewType) {
      case 0:
        BookmarkEntity bookmarkEntity = (BookmarkEntity) item;
        ItemBookmarkBinding bookmarkBinding = (ItemBookmarkBinding) bindingAdapter;

        Intrinsics.checkNotNullParameter(bookmarkEntity, "model");
        Intrinsics.checkNotNullParameter(bookmarkBinding, "bindingAdapter");

        Intent intent = new Intent((BookmarksActivity) listener, ReadingActivity.class);
        intent.putExtra("isComeFromBookmark", true);
        String bookmarkId = bookmarkEntity.pageNumber;
        // pageNumber is text, so "12" becomes 12, while text that is not a number makes parseInt
        // throw NumberFormatException.
        intent.putExtra("selectedBookmark", bookmarkId != null ? Integer.parseInt(bookmarkId) : null);
        ((BookmarksActivity) listener).startActivity(intent);
        break;
      default:
        Brand brand = (com.app.namal.models.Brand) item;
        ItemPreviewBinding holderBindingAdapter = (ItemPreviewBinding) bindingAdapter;

        Intrinsics.checkNotNullParameter(brand, "model");
        Intrinsics.checkNotNullParameter(holderBindingAdapter, "bindingAdapter");
        break;
    }
  }
}
