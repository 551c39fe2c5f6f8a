package app.callbacks;

import androidx.activity.result.ActivityResult;

/**
 * Receives one ActivityResult per call.
 */
public interface Callback {
  void onResult(ActivityResult result);
}
