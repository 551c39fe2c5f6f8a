package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import entity.BookmarkEntity;

/**
 * Kind 0: the copy icon of a line on the lines screen copies that line. Kind 1: the note icon of a
 * bookmark row shows the bookmark's page and date.
 */
public final class NovelLineClickListener implements View.OnClickListener {
  public final Object owner;
  public final Object item;
  public final int kind;

  public NovelLineClickListener(Object owner, Object item, int kind) {
    this.owner = owner;
    this.item = item;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    // owner must be a Context for every kind, or this cast throws ClassCastException.
    Context context = (Context) owner;
    switch (kind) {
      case 0:
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // For kind 0, item must be the line's String, or the cast throws.
        clipboard.setPrimaryClip(ClipData.newPlainText("line", (String) item));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
        return;
      // Any kind but 0 treats item as a BookmarkEntity; a null page or date shows as "null" in the
      // toast.
      default:
        BookmarkEntity bookmark = (BookmarkEntity) item;
        Toast.makeText(context, "Page # " + bookmark.pageNumber + " · " + bookmark.addedDate, Toast.LENGTH_SHORT).show();
    }
  }
}
