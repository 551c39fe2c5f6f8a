package app.iterables;

import adapters.FontAndColorAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableHelper extends IterableBase {

    /**
     * Consumes the iterator once. Empty input returns the shared FontAndColorAdapter.EMPTY, and
     * one element goes to c_2.v. Only two or more elements build a new ArrayList, kept in
     * iteration order.
     */
    public static List singleOrList(IterableSource it) {

        Iterator iterator = it.iterator();
        if (!iterator.hasNext()) {
            return FontAndColorAdapter.EMPTY;
        }
        Object item = iterator.next();
        if (!iterator.hasNext()) {
            return com.bumptech.glide.c_2.v(item);
        }

        ArrayList list = new ArrayList();
        while (true) {
            list.add(item);
            if (!iterator.hasNext()) {
                return list;
            }
            item = iterator.next();
        }
    }

}
