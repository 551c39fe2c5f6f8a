/*
 * Exposes the bookmarks screen binding's static inflate method as a Kotlin function reference from
 * inflater to binding.
 */
package app.reading;

import android.view.LayoutInflater;

import com.app.namal.databinding.ActivityBookmarksBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that inflates ActivityBookmarksBinding from a LayoutInflater.
 */
public final class BookmarkBindingInflater extends FunctionReferenceImpl implements Function1 {

  public BookmarkBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  /**
   * The owner, name and descriptor identify the referenced inflate method for function-reference
   * equality and reflection; arity 1 is the inflater argument.
   */
  public static final BookmarkBindingInflater INSTANCE = new BookmarkBindingInflater(1, ActivityBookmarksBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/namal/databinding/ActivityBookmarksBinding;", 0);

  @Override
  public final Object invoke(Object value) {
    LayoutInflater inflater = (LayoutInflater) value;
    // A null argument fails here with a Kotlin null-parameter exception naming "p0", before any
    // inflation.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return ActivityBookmarksBinding.inflate(inflater);
  }
}
