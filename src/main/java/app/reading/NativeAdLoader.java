/*
 * Coroutine body taking two arguments: invoke builds a fresh instance bound to the same
 * ReadingActivity and runs it at once. The body only writes a log line under the activity's tag
 * and then completes without suspending.
 */
package app.reading;

import android.util.Log;

import com.app.namal.activities.ReadingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body started when the reading screen becomes visible; it logs that the reading
 * screen's native ad should be refreshed.
 */
public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingActivity activity;

    public NativeAdLoader(ReadingActivity readingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = readingActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance, so each run keeps its own continuation.
        return new NativeAdLoader(this.activity, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((NativeAdLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before anything is logged.
        ResultKt.throwOnFailure(result);
        Log.d(this.activity.logTag, "ReadingActivity : native ad refresh requested");
        return Unit.INSTANCE;
    }
}
