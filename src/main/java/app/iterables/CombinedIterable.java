package app.iterables;

import app.ui.callbacks.UiCallback;

import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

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
    // Each call maps a new iterator of first, and no iteration state is kept here.
    return SequencesKt.map(first, second).iterator();
  }

}
