/*
 * Wraps a single BookmarkDao.insert call as a Kotlin suspend lambda whose receiver is the
 * coroutine scope. invoke builds a fresh copy through create, bound to the given continuation, and
 * runs invokeSuspend on it at once. The body has no suspension point, so it finishes in one step
 * and returns Unit.
 */
package bookmarks;

import dao.BookmarkDao;
import entity.BookmarkEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes one bookmark into the Bookmark table.
 */
public final class BookmarkInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkDao bookmarkDao;
    public final BookmarkEntity bookmark;

    public BookmarkInsertCoroutine(BookmarkDao bookmarkDao, BookmarkEntity bookmark, Continuation continuation) {
        super(2, continuation);
        this.bookmarkDao = bookmarkDao;
        this.bookmark = bookmark;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries the same dao and bookmark, so each launch runs on its own instance.
        return new BookmarkInsertCoroutine(this.bookmarkDao, this.bookmark, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((BookmarkInsertCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any row is written.
        ResultKt.throwOnFailure(result);
        this.bookmarkDao.insert(this.bookmark);
        return Unit.INSTANCE;
    }
}
