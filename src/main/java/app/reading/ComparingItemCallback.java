/*
 * Delegates both DiffUtil checks to the two functions passed in and adds no logic of its own.
 */
package app.reading;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.functions.Function2;

/**
 * The lists' DiffUtil item callback (kind 18): it compares items with the two comparison functions
 * it is given.
 */
public final class ComparingItemCallback extends DiffUtil.ItemCallback<Object> {
    public final Function2 itemsTheSame;
    public final int kind;
    public final Function2 contentsTheSame;

    public ComparingItemCallback(Function2 itemsTheSame, int kind, Function2 contentsTheSame) {
        this.itemsTheSame = itemsTheSame;
        this.kind = kind;
        this.contentsTheSame = contentsTheSame;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The function has to return a Boolean; a null result fails on unboxing with a
        // NullPointerException.
        return (Boolean) itemsTheSame.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return (Boolean) contentsTheSame.invoke(oldItem, newItem);
    }
}
