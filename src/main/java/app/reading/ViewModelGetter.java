/*
 * Zero-argument supplier of an activity's view model pieces, chosen by kindi in repeating groups:
 * 0 and 3 return the store, 1 and 4 the default factory, and any other value the default creation
 * extras.
 */
package app.reading;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelGetter extends Lambda implements Function0 {

  public final ComponentActivity owner;
  public final int kindi;

  public ViewModelGetter(ComponentActivity owner, int k) {
    super(0);
    this.kindi = k;
    this.owner = owner;
  }

  @Override
  public final Object invoke()  {
    switch (kindi) {
      case 0: return owner.getViewModelStore();

      case 1: return owner.getDefaultViewModelProviderFactory();

      case 2: return owner.getDefaultViewModelCreationExtras();

      case 3: return owner.getViewModelStore();

      case 4: return owner.getDefaultViewModelProviderFactory();

      default: return owner.getDefaultViewModelCreationExtras();
    }
  }
}
