package app.iterables;

import com.google.android.gms.internal.ads.JD;

import app.ui.callbacks.UiCallback;

import functions.UnaryFunction;

import sources.ElementSource;

import java.util.Iterator;

public final class CombinedIterable implements IterableSource {

  public final IterableSource first;
  public final UnaryFunction second;

  public CombinedIterable(ElementSource seq1, UiCallback seq2) {
    this.first = seq1;
    this.second = seq2;
  }

  @Override
  public final Iterator iterator() {
    // Each call returns a new JD built on this instance, and no iteration state is kept here.
    return new JD(this);
  }

}
