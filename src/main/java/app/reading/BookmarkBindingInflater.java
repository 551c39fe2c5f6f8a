package app.reading;

import android.view.LayoutInflater;

import databinding.ActivityBookmarkBinding;
import functions.SingleArgFunction;
import runtime.FunctionReference;
import runtime.NullChecks;

/**
 * Function object that inflates ActivityBookmarkBinding from a LayoutInflater.
 */
public final class BookmarkBindingInflater extends FunctionReference implements SingleArgFunction {

  public BookmarkBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  public static final BookmarkBindingInflater INSTANCE = new BookmarkBindingInflater(1, ActivityBookmarkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/namal/databinding/ActivityBookmarkBinding;", 0);

  @Override
  public final Object invoke(Object value) {
    LayoutInflater inflater = (LayoutInflater) value;
    // A null inflater fails here under the name "p0" before inflation starts.
    NullChecks.checkParameter(inflater, "p0");
    return ActivityBookmarkBinding.inflate(inflater);
  }
}
