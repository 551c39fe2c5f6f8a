/*
 * Stand-in for the ad library's OnConsentInfoUpdateFailureListener. The stand-in update never
 * fails, so nothing calls it.
 */
package failures;

/**
 * Empty class here; the real listener is an interface declaring
 * onConsentInfoUpdateFailure(FormError).
 */
public final class ConsentCompletionListener {
}
