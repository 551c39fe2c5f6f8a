/*
 * Fragment base class that builds its view through a ViewBinding inflater function and keeps the
 * binding for subclasses. onCreateView calls the function with the attach flag false, stores the
 * binding and returns its root. onViewCreated then hands off to a one-argument hook that
 * subclasses override. getBinding throws until onCreateView has run.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment extends Fragment {

  public ViewBinding binding;

  /**
   * Called with the LayoutInflater, the parent container and the attach-to-parent flag, in that
   * order.
   */
  public final Function3 bindingInflater;

  public final String logTag;

  public BaseBindingFragment(Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> bindingInflater) {
    this.bindingInflater = bindingInflater;
    this.logTag = "XYZ";
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return createView(inflater, container);
  }

  public final View createView(LayoutInflater inflater, ViewGroup container) {
    // Passing false keeps the inflated view out of container, because the fragment framework
    // attaches the returned root itself.
    ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
    this.binding = viewBinding;
    // Reads the binding through getBinding, which returns the binding assigned on the line above.
    return this.getBinding().getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The super call runs first, then the subclass hook gets the same view.
    onViewCreated(view);
  }

  /** Runs once the binding's root is in place; subclasses set up their views here. */
  public void onViewCreated(View view) {
  }

  public final ViewBinding getBinding() {
    ViewBinding current = this.binding;
    if(current != null) {
      return current;
    }
    // If the call below ever returns, throw null still ends the call with a
    // NullPointerException.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

}
