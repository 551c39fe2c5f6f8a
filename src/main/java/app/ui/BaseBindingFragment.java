package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragments.FragmentBase;

import functions.TriFunction;

import util.NullChecks;

import viewbinding.BindingViewHolder;

public abstract class BaseBindingFragment extends FragmentBase {

  public BindingViewHolder binding;

  public final TriFunction bindingInflater;

  public final String label;

  public BaseBindingFragment(TriFunction bindingInflater) {
    this.bindingInflater = bindingInflater;
    this.label = "XYZ";
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    BindingViewHolder bidingFamily = (BindingViewHolder) this.bindingInflater.apply(inflater, container, Boolean.FALSE);
    // Only createView sets binding, so getBinding throws until this has run.
    this.binding = bidingFamily;
    return this.getBinding().getRoot();
  }

  public final BindingViewHolder getBinding() {
    BindingViewHolder current = this.binding;
    if(current != null) {
      return current;
    }
    // If throwUninitialized ever returns, throw null still ends the call with a
    // NullPointerException.
    NullChecks.throwUninitialized("binding");
    throw null;
  }

}
