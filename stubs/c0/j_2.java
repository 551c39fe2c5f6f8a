/*
 * Stand-in for androidx.datastore's Final state (internal): the store ended with this error.
 */
package c0;

public final class j_2 {
    public final Throwable finalException;

    public j_2(Throwable finalException) {
        this.finalException = finalException;
    }
}
