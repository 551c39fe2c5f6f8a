/*
 * Checks that IterableHelper.singleOrList turns an empty, a one-element and a three-element
 * sequence into lists equal to the same elements in the same order; the one-element case must also
 * equal a singleton list.
 */
package app.iterables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class IterableHelperTest {

    @Test
    public void singleOrListKeepsEveryElementInOrder() {
        assertTrue(IterableHelper.singleOrList(SequencesKt.emptySequence()).isEmpty());
        assertEquals(Collections.singletonList("a"), IterableHelper.singleOrList(SequencesKt.sequenceOf("a")));
        assertEquals(Arrays.asList("a", "b", "c"), IterableHelper.singleOrList(SequencesKt.sequenceOf("a", "b", "c")));
    }
}
