/*
 * Kotlin function reference to the splash binding's inflate, written out inline: it inflates the
 * splash layout without a parent, confirms the appLogo view exists and wraps the root in
 * ActivitySplashBinding.
 */
package app.reading;

import com.app.namal.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SplashBindingInflater extends FunctionReferenceImpl implements Function1 {

  public SplashBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
  /**
   * The owner, name and descriptor identify the referenced inflate method for function-reference
   * equality and reflection; arity 1 is the inflater.
   */
  public static final SplashBindingInflater INSTANCE = new SplashBindingInflater(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/namal/databinding/ActivitySplashBinding;",  0);

  @Override
  public final Object invoke(Object value) {
    LayoutInflater inflater = (LayoutInflater)value;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // A null parent with attach false returns a detached view, so the caller decides where it
    // goes.
    View view = inflater.inflate(R.layout.activity_splash, null, false);
    int viewId = R.id.appLogo;
    AppCompatImageView imageView = ViewBindings.findChildViewById(view, viewId);
    // appLogo is only checked for presence and is not kept by the binding; if it is missing, a
    // NullPointerException names its resource.
    if (imageView == null) {
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } else {
      // The layout root must be a ConstraintLayout for this cast.
      return new ActivitySplashBinding((ConstraintLayout) view);
    }
  }
}
