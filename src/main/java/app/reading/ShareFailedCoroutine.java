/*
 * Runs on the main dispatcher after a share attempt fails. It puts the status text back to the
 * sharePage string and makes the action button clickable and enabled again. create copies the
 * captured activity into a new instance bound to the given continuation, and invoke builds that
 * instance and runs its body directly. invokeSuspend does the view work without ever suspending.
 */
package app.reading;

import com.app.namal.R;
import com.app.namal.activities.ReadingActivity;
import com.app.namal.databinding.ActivityReadingBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restores the share button after sharing the page failed.
 */
public final class ShareFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingActivity activity;

    public ShareFailedCoroutine(ReadingActivity readingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = readingActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not stored. Only the activity carries over to the new instance.
        return new ShareFailedCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        ShareFailedCoroutine coroutine = (ShareFailedCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke can run it synchronously and return Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before touching any view.
        ResultKt.throwOnFailure(result);
        ReadingActivity readingActivity = this.activity;
        ((ActivityReadingBinding) readingActivity.getBinding()).content.statusText.setText(readingActivity.getString(R.string.sharePage));
        ((ActivityReadingBinding) readingActivity.getBinding()).content.actionButton.setClickable(true);
        ((ActivityReadingBinding) readingActivity.getBinding()).content.actionButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
