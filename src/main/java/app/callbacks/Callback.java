package app.callbacks;

import result.ResultData;

/**
 * Receives one ResultData per call.
 */
public interface Callback {
  void onResult(ResultData result);
}
