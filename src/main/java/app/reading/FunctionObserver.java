/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, passing each changed value
 * straight to it. Every branch on kindi behaves the same. Equality and hashing go through the
 * wrapped function, so two observers built around the same function are interchangeable wherever
 * observers are compared.
 */
package app.reading;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

  public final Function1 function;
  public final int kindi;

  /**
   * Takes any one-argument function: a Kotlin lambda class or UiCallback.
   */
  public FunctionObserver(Function1 function, int k) {
    this.kindi = k;
    this.function = (Function1)function;
  }

  @Override
  public final Function getFunctionDelegate() {
    switch (kindi) {
      case 0: return (Function) function;
      default: return (Function) function;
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

  @Override
  public final boolean equals(Object other) {
    switch (kindi) {
      case 0:
        // Any object that is both an Observer and a FunctionAdapter is equal when its delegate
        // equals this function, even if it is a different class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
          Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
          return Intrinsics.areEqual(function, delegate);
        } else {
          return false;
        }
      default:
        if (other instanceof Observer && other instanceof FunctionAdapter) {
          Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
          return Intrinsics.areEqual(function, delegate);
        } else {
          return false;
        }
    }
  }

  @Override
  public final int hashCode() {
    switch (kindi) {
      case 0:
        // The hash comes from the function alone, in keeping with equals comparing only functions.
        return function.hashCode();
      default:
        return function.hashCode();
    }
  }
}
