/*
 * Wraps the consent information from the Google User Messaging Platform. gatherConsent first
 * requests a consent info update; on success it loads and shows the consent form if one is
 * required. Both a failed request and the end of the form flow report through the single listener
 * method. canRequestAds and isPrivacyOptionsRequired read the current consent state.
 */
package com.cytatec.converter.app;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class GoogleMobileAdsConsentManager {
  /**
   * Cached by getInstance, which keeps the first instance and ignores the Context passed on later
   * calls. Callers that use the public constructor get separate instances.
   */
  private static GoogleMobileAdsConsentManager instance;

  public interface OnConsentGatheringCompleteListener {
    void onConsentGatheringComplete(FormError error);
  }

  private final ConsentInformation consentInformation;
  public GoogleMobileAdsConsentManager(Context context) {
    this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
  }


  public static GoogleMobileAdsConsentManager getInstance(Context context) {
    if (instance == null) instance = new GoogleMobileAdsConsentManager(context);
    return instance;
  }

  public void gatherConsent(
      Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    ConsentDebugSettings debugSettings =
        new ConsentDebugSettings.Builder(activity)

            .build();

    ConsentRequestParameters params =
        new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();

    // The success callback moves on to the form step, and the error callback reports the request
    // error straight away.
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
            () -> showConsentFormIfRequired(activity, onConsentGatheringCompleteListener),
            requestConsentError ->
                notifyFailure(onConsentGatheringCompleteListener,requestConsentError));
  }

  private static void showConsentFormIfRequired(
      Activity activity,
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
        activity, formError -> notifyComplete(onConsentGatheringCompleteListener, formError));
  }

  private static void notifyFailure(
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener,
      FormError formError) {
    // The failure and completion paths call the same method, so a listener can tell them apart
    // only by the error it receives.
    onConsentGatheringCompleteListener.onConsentGatheringComplete(formError);
  }

  private static void notifyComplete(
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError error) {
    onConsentGatheringCompleteListener.onConsentGatheringComplete(error);
  }

  public boolean canRequestAds() {
    return consentInformation.canRequestAds();
  }

  /**
   * True only when the platform reports that privacy options are REQUIRED.
   */
  public boolean isPrivacyOptionsRequired() {
    return consentInformation.getPrivacyOptionsRequirementStatus()
        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }

}
