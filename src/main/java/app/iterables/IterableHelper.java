package app.iterables;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableHelper extends IterableBase {

    /**
     * Consumes the iterator once. Empty input returns the shared empty list, and
     * one element goes to listOf. Only two or more elements build a new ArrayList, kept in
     * iteration order.
     */
    public static List singleOrList(Sequence it) {

        Iterator iterator = it.iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object item = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(item);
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
