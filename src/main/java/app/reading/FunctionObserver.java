package app.reading;

import androidx.lifecycle.Observer;

import functions.SingleArgFunction;
import lang.FunctionMarker;
import runtime.ArityLambda;
import runtime.FunctionDelegateHolder;
import runtime.NullChecks;

/**
 * Observer that forwards every change to the wrapped function; both kinds behave the same.
 */
public final class FunctionObserver implements Observer, FunctionDelegateHolder {

  public final SingleArgFunction function;
  public final int kindi;

  /**
   * The lambda must also implement SingleArgFunction, otherwise the cast throws
   * ClassCastException.
   */
  public FunctionObserver(ArityLambda function, int k) {
    this.kindi = k;
    this.function = (SingleArgFunction)function;
  }

  @Override
  public final FunctionMarker getFunctionDelegate() {
    switch (kindi) {
      case 0: return (FunctionMarker) function;
      default: return (FunctionMarker) function;
    }
  }

  @Override
  public final void onChanged(Object value) {
    switch (kindi) {
      case 0:
        function.invoke(value);
        return;
      default:
        function.invoke(value);
        return;
    }
  }

  /**
   * Any observer that exposes the same function delegate counts as equal, which keeps equals
   * consistent with hashCode being the function's hash.
   */
  @Override
  public final boolean equals(Object obj) {
    switch (kindi) {
      case 0:
        if (obj instanceof Observer && obj instanceof FunctionDelegateHolder) {
          FunctionMarker delegate = ((FunctionDelegateHolder)obj).getFunctionDelegate();
          return NullChecks.areEqual(function, delegate);
        } else {
          return false;
        }
      default:
        if (obj instanceof Observer && obj instanceof FunctionDelegateHolder) {
          FunctionMarker delegate = ((FunctionDelegateHolder)obj).getFunctionDelegate();
          return NullChecks.areEqual(function, delegate);
        } else {
          return false;
        }
    }
  }

  @Override
  public final int hashCode() {
    switch (kindi) {
      case 0:
        return function.hashCode();
      default:
        return function.hashCode();
    }
  }
}
