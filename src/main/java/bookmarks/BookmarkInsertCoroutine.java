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
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookmarkInsertCoroutine(this.bookmarkDao, this.bookmark, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((BookmarkInsertCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.bookmarkDao.insert(this.bookmark);
        return Unit.INSTANCE;
    }
}
