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

  public final Function3 bindingInflater;

  public final String logTag;

  public BaseBindingFragment(Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> bindingInflater) {
    this.bindingInflater = bindingInflater;
    this.logTag = "XYZ";
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewBinding bidingFamily = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
    // Only onCreateView sets binding, so requireBinding throws until this has run.
    this.binding = bidingFamily;
    return this.requireBinding().getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewCreated(view);
  }

  /** Runs once the binding's root is in place; subclasses set up their views here. */
  public void onViewCreated(View view) {
  }

  public final ViewBinding requireBinding() {
    ViewBinding current = this.binding;
    if(current != null) {
      return current;
    }
    // If throwUninitializedPropertyAccessException ever returns, throw null still ends the call with a
    // NullPointerException.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

}
