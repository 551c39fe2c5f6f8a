/*
 * Stand-in for androidx.datastore's Final state (internal): the store ended with this error.
 */
package androidx.datastore.core;

public final class Final {
    public final Throwable finalException;

    public Final(Throwable finalException) {
        this.finalException = finalException;
    }
}
