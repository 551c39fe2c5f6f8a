/*
 * Supplies item comparisons for list diffing of bookmarks and brands, returning a Boolean from
 * Intrinsics.areEqual, which uses the items' equals. The two instances per item type run identical
 * code.
 */
package app.reading;

import com.app.namal.models.Brand;

import entity.BookmarkEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends Lambda implements Function2 {
  /**
   * Selects the item type: 0 and 1 cast to BookmarkEntity, while 2 and every other value cast to
   * Brand.
   */
  public final int kindi;

  public ItemDiffCallback(int i, int kindi) {
    super(i);
    this.kindi = kindi;
  }

  /**
   * Arity 2 given to Lambda matches the two items compared.
   */
  public static final ItemDiffCallback bookmarkDiff = new ItemDiffCallback(2, 0);
  public static final ItemDiffCallback bookmarkDiffAlt = new ItemDiffCallback(2, 1);
  public static final ItemDiffCallback brandDiff = new ItemDiffCallback(2, 2);
  public static final ItemDiffCallback brandDiffAlt = new ItemDiffCallback(2, 3);

  /**
   * Returns a boxed result from Intrinsics.areEqual, and null items fail the parameter checks
   * first.
   */
  @Override
  public final Object invoke(Object oldValue, Object newValue) {
    switch (kindi) {
      case 0:
        // The casts run before the null checks: an item of the wrong type throws
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        BookmarkEntity oldBookmark = (BookmarkEntity) oldValue;
        BookmarkEntity newBookmark = (BookmarkEntity) newValue;
        Intrinsics.checkNotNullParameter(oldBookmark, "oldItem");
        Intrinsics.checkNotNullParameter(newBookmark, "newItem");
        // The result rests entirely on BookmarkEntity's equals, so two bookmarks match only if
        // that method says their fields do.
        return Intrinsics.areEqual(oldBookmark, newBookmark);
      case 1:
        BookmarkEntity oldBookmarkAlt = (BookmarkEntity) oldValue;
        BookmarkEntity newBookmarkAlt = (BookmarkEntity) newValue;
        Intrinsics.checkNotNullParameter(oldBookmarkAlt, "oldItem");
        Intrinsics.checkNotNullParameter(newBookmarkAlt, "newItem");
        return Intrinsics.areEqual(oldBookmarkAlt, newBookmarkAlt);
      case 2:
        Brand oldBrand = (Brand) oldValue;
        Brand newBrand = (Brand) newValue;
        Intrinsics.checkNotNullParameter(oldBrand, "oldItem");
        Intrinsics.checkNotNullParameter(newBrand, "newItem");
        // As for bookmarks, matching brands depends wholly on Brand's equals.
        return Intrinsics.areEqual(oldBrand, newBrand);
      default:
        Brand oldBrandAlt = (Brand) oldValue;
        Brand newBrandAlt = (Brand) newValue;
        Intrinsics.checkNotNullParameter(oldBrandAlt, "oldItem");
        Intrinsics.checkNotNullParameter(newBrandAlt, "newItem");
        return Intrinsics.areEqual(oldBrandAlt, newBrandAlt);
    }
  }
}
