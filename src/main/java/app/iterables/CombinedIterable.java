package app.iterables;

import com.google.android.gms.internal.ads.JD;

import app.ui.callbacks.UiCallback;

import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class CombinedIterable implements Sequence {

  public final Sequence first;
  public final Function1 second;

  public CombinedIterable(Sequence seq1, UiCallback seq2) {
    this.first = seq1;
    this.second = seq2;
  }

  @Override
  public final Iterator iterator() {
    // Each call returns a new JD built on this instance, and no iteration state is kept here.
    return new JD(this);
  }

}
