/*
 * Drives a settings screen with a two-button daily-notification toggle and tappable rows for
 * sharing, rating, more apps and the privacy page. The toggle's state is kept in SharedPref under
 * "switch-state". A second key, "is_daily", records whether the notification is currently
 * scheduled, so a change schedules or cancels it only when the two keys differ. An interstitial ad
 * is loaded in initAds, and its dismiss and resume callbacks reload it and clear the
 * privacyRequested flag that the privacy row sets.
 */
package com.cytatec.converter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsFragement extends BaseFragment implements View.OnClickListener,InterstitialAdListener {

    @BindView(R.id.daily_notification_segment)
    SegmentedGroup dailyNotification_Segment;
    @BindView(R.id.daily_notification_on_btn)
    RadioButton dailyNotificationOn_Btn;
    @BindView(R.id.daily_notification_off_btn)
    RadioButton dailyNotificationOff_Btn;
    @BindView(R.id.share_app_layout)
    LinearLayout shareAppLayout;
    @BindView(R.id.rate_app_layout)
    LinearLayout rateAppLayout;
    @BindView(R.id.more_apss_layout)
    LinearLayout moreApsLayout;

    @BindView(R.id.privacy_layout)
    LinearLayout privacyLayout;

    /**
     * Mirrors the most recent toggle choice and is written to "switch-state" on each change.
     */
    private boolean switchOn;
    /**
     * Set when the privacy row is tapped; the ad callbacks read it and reset it to false.
     */
    private boolean privacyRequested=false;
    private  boolean adDisplayed=false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragement_setting;
    }
    @Override
    protected void initAds(Bundle savedInstanceState) {

        googleAds=new GoogleAds(requireActivity());
        googleAds.setAdId(getString(R.string.admob_interstitial_id));
        googleAds.setListener(this);
        googleAds.loadAd(false);
    }

    public void updateNotificationToggle(){

        // The default of true checks the On button when no choice has been saved yet, for example
        // on first run.
        RadioButton radioButton = SharedPref.getInstance(requireActivity()).getBoolean("switch-state",true) ?
                dailyNotificationOn_Btn : dailyNotificationOff_Btn;
        // On a RadioButton, toggle() only checks it and never unchecks it, and the SegmentedGroup
        // then unchecks the other button.
        radioButton.toggle();
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdDismissed() {
        // Opens the privacy screen once an ad closes if the user asked for it, then loads a fresh
        // ad for the next showing.
        if(privacyRequested)
        {
            launchActivity(privacyActivity.class);
            privacyRequested=false;
        }
        googleAds.loadAd(false);
    }

    @Override
    public void onAdResumed() {
        if(!adDisplayed)
        {
            googleAds.loadAd(false);
        }
        // Drops a pending privacy request without launching anything.
        if(privacyRequested)
        {
            privacyRequested=false;
        }
    }

    @Override
    protected void setupListeners( Bundle savedInstanceState) {

        updateNotificationToggle();
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreApsLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        dailyNotification_Segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == dailyNotificationOn_Btn.getId())
                    switchOn = true;
                else
                    switchOn = false;
                SharedPref.getInstance(requireActivity()).putBoolean("switch-state",switchOn);
                // Example: on a fresh install, tapping Off reads "is_daily" as true, finds it
                // differs from false, stores false and cancels the notification; tapping Off again
                // changes nothing.
                boolean isAlreadyDaily = SharedPref.getInstance(requireActivity()).getBoolean("is_daily",true);
                if(isAlreadyDaily != switchOn){
                    SharedPref.getInstance(requireActivity()).putBoolean("is_daily",switchOn);
                    if(switchOn) {
                        Constants.scheduleNotification(requireActivity());
                    }
                    else
                        Constants.cancelNotification(getContext(), Constants.NOTIFICATION_ID);

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_apss_layout:
                MainActivity.mainActivity.openMoreApps();
                break;
            case R.id.rate_app_layout:
                MainActivity.mainActivity.rateApp();
                break;
            case R.id.privacy_layout:
                // Set before launching so the ad callbacks can tell that this tap started the
                // request.
                privacyRequested=true;
                SharedPref.getInstance(getContext()).getBoolean("removeads",false);
                // The privacy screen is always opened directly; the ad branch is never taken
                if(true)
                {
                    launchActivity(privacyActivity.class);
                }
                else {
                    googleAds.showAd(false);
                }

                break;
            case R.id.share_app_layout:
                MainActivity.shareApp(requireActivity());
                break;
            default:break;
        }


    }

}
