/*
 * Stand-in for kotlin.sequences.TransformingSequence's iterator (not public; R8 merged it into this
 * Google Mobile Ads class): the CombinedIterable's elements, each passed through its function.
 */
package com.google.android.gms.internal.ads;

import app.iterables.CombinedIterable;
import java.util.Iterator;

public final class JD implements Iterator<Object> {
    public final CombinedIterable sequence;
    public final Iterator<?> iterator;

    public JD(CombinedIterable sequence) {
        this.sequence = sequence;
        this.iterator = sequence.first.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return sequence.second.invoke(iterator.next());
    }
}
