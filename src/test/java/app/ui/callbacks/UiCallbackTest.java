package app.ui.callbacks;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import c0.H_2;
import c0.j_2;
import app.iterables.CombinedIterable;
import app.iterables.IterableHelper;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiCallbackTest {

    @After
    public void tearDown() {
        H_2.D.clear();
    }

    @Test
    public void kind1ReportsAnErrorAndAlwaysReleasesTheFile() {
        // DataStore end: the error becomes the final state; the file can be opened again
        File file = new File("settings.pb");
        H_2 store = new H_2(file);
        store.b();
        IllegalStateException error = new IllegalStateException("closed");
        new UiCallback(store, 1).invoke(error);
        assertSame(error, ((j_2) store.A.value).finalException);
        assertTrue(H_2.D.isEmpty());
        H_2 again = new H_2(file);
        again.b();
        new UiCallback(again, 1).invoke(null);
        assertNull(again.A.value);
        assertTrue(H_2.D.isEmpty());
    }

    @Test
    public void kind8DisposesTheHandle() {
        int[] runs = {0};
        new UiCallback(new v6.h_2(() -> runs[0]++), 8).invoke(null);
        assertEquals(1, runs[0]);
    }

    @Test
    public void combinedIterableMapsEachRangeToItsInclusiveSubstring() {
        // CombinedIterable through UiCallback kind 4; each iteration starts afresh
        CombinedIterable words = new CombinedIterable(
                CollectionsKt.asSequence(Arrays.asList(new IntRange(0, 1), new IntRange(3, 6))), new UiCallback("دل ہیرا", 4));
        assertEquals(Arrays.asList("دل", "ہیرا"), IterableHelper.singleOrList(words));
        assertEquals(Arrays.asList("دل", "ہیرا"), IterableHelper.singleOrList(words));
    }
}
