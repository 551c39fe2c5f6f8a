package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.models.PresenterHost;

/**
 * Shared by the editor and its panels: events carries the style record of the selected text.
 */
public class EditorViewModel extends ViewModel {
  /**
   * Holds no value until one is set, so observers get nothing at first.
   */
  public final MutableLiveData<PresenterHost> events = new MutableLiveData<>();
}
