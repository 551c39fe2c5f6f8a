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
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((NativeAdLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Log.d(this.activity.logTag, "ReadingActivity : native ad refresh requested");
        return Unit.INSTANCE;
    }
}
