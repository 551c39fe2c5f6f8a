// Stand-in for the R8-merged class com.google.android.gms.internal.ads.Zo, which in this app is the
// DiffUtil item callback built from two (old, new) -> Boolean functions: the first tells whether
// two items are the same item, the second whether their contents are the same. The int is R8's
// merge kind and selects nothing else here.
package com.google.android.gms.internal.ads;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

public final class Zo extends DiffUtil.ItemCallback<Object> {
    public final Function2 sameItem;
    public final int kind;
    public final Function2 sameContents;

    public Zo(Function2 sameItem, int kind, Function2 sameContents) {
        this.sameItem = sameItem;
        this.kind = kind;
        this.sameContents = sameContents;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return (Boolean) sameItem.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return (Boolean) sameContents.invoke(oldItem, newItem);
    }
}
