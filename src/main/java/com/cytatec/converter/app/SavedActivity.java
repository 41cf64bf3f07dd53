/*
 * Lists saved records from the database, opens one on a tap and deletes one after a confirmation
 * dialog. Records load on a background executor into the shared Constants.savedItems, and a
 * main-thread handler then calls showRecords, which builds a SavedAdapter over that list.
 * DisplayActivity receives the tapped index, and a RESULT_OK return starts a reload. Unless
 * "removeads" is set, a banner can fill the bottom container and an interstitial is shown before
 * every interstitialInterval-th opening; in that case the opening waits for
 * onInterstitialDismissed, and selectedIndex carries the tapped position until then.
 */
package com.cytatec.converter.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytatec.adapter.SavedAdapter;
import com.cytatec.converter.app.databinding.SavedFragementBinding;
import com.cytatec.helper.DBManager;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.BannerAdListener;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.listener.ItemClickListner;
import com.cytatec.model.SavedRecord;
import com.cytatec.sharedPreference.SharedPref;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SavedActivity extends BaseActivity implements ItemClickListner, InterstitialAdListener, BannerAdListener {

    /**
     * View binding inflated in createContentView; initData, initViews and every later handler
     * reach the views through it.
     */
    SavedFragementBinding binding;
    /**
     * Replaced on each showRecords call that finds a non-empty list, and null until the first such
     * call.
     */
    SavedAdapter adapter;
    /**
     * Position of the last tapped row; openDisplay sends it as "index", also when the opening
     * waits for an interstitial to close.
     */
    int selectedIndex;

    /**
     * Number of taps between interstitials, read once in initData.
     */
    long interstitialInterval;
    private boolean pendingInterstitial = false;
    private boolean pendingDisplay = false;
    /**
     * Counts opening taps while ads are on; starting at 1 with an interval of 3, taps 1 and 2 open
     * directly and tap 3 shows the ad.
     */
    private int clickCount = 1;

    @Override
    protected View createContentView() {
        binding = SavedFragementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // appContext is this activity, so the dialog and the adapter built from it get an activity
        // context.
        appContext = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle(R.string.title);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Defaults to 3 when unset. A stored 0 makes the modulo in onItemClick throw
        // ArithmeticException.
        interstitialInterval = SharedPref.getInstance(getApplicationContext()).getLong("mInterCounterInner",3);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The first LinearLayoutManager is only read for its default vertical orientation; a
        // separate one is set on the list below.
        DividerItemDecoration decoration = new DividerItemDecoration(appContext, new LinearLayoutManager(appContext).getOrientation());
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));

        //Ads
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // ads is created only on this branch, so it stays null when "removeads" is set.
            ads = new GoogleAds(appContext, this);
            // With banners on, the shimmer placeholder runs until onBannerAdLoaded replaces it
            // with the ad.
            if(Constants.bannersEnabled){
                binding.shimmerLayout.startShimmer();
                binding.linearLayout.setVisibility(View.VISIBLE);
                ads.loadBannerAd(binding.frameLayout);  //banner
                ads.setBannerAdListener(this);
            }
            else {
                binding.linearLayout.setVisibility(View.GONE);
            }
            // The interstitial is wired even when Constants.bannersEnabled hides the banner.
            ads.setInterstitialAdUnitId(getString(R.string.googleInterAdMobid));
            ads.setInterstitialAdListener(this); //interstitial
        }
        else {
            binding.linearLayout.setVisibility(View.GONE);
        }

        // Loading starts after the list is configured, so showRecords can attach an adapter to it.
        loadInBackground();
    }


    /**
     * Each call makes its own single-thread executor; shutdown lets the submitted task finish and
     * then ends the thread, so repeated reloads after a delete or a return from DisplayActivity
     * leave no idle threads.
     */
    private void loadInBackground() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper so refreshIfAlive runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> loadRecords(handler));
        executor.shutdown();
    }

    // Runs on the background executor; errors are shown as a toast on the UI thread
    private void loadRecords(Handler handler){
        try
        {
            // Replaces the shared list that showRecords and onItemClick read.
            Constants.savedItems = DBManager.getInstance(appContext).getAllRecords();
        }
        catch (Exception e) {
            // On failure savedItems keeps its previous value, which may be null, and the refresh
            // below still runs.
            new ErrorToastThread(this, e).start();
        }
            // Posted to the main thread because views may only be changed there.
            handler.post(() -> refreshIfAlive());
    }
    private void refreshIfAlive() {
        // The load can finish after the user has left the screen; a destroyed activity's views are
        // not touched.
        if (isDestroyed()) return;
        showRecords();
    }

    private void onBackClicked(View view){
        onBackPressed();
    }
    /**
     * A null list leaves the screen as it is. An empty one removes the adapter and shows the empty
     * text.
     */
    public void showRecords(){
        try {
            if(Constants.savedItems!=null){
                if (Constants.savedItems.size() > 0) {
                    // A new adapter over the same shared list that a delete removes rows from.
                    adapter = new SavedAdapter(Constants.savedItems, appContext);
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setItemClickListener(this);
                    binding.textView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setAdapter(null);
                    binding.textView.setVisibility(View.VISIBLE);
                }
            }
        }
        catch (Exception e){
            // Errors while binding are only logged, and the list on screen stays as it was.
            Log.e("error",e.getMessage());
        }

    }

    /**
     * Handles both a plain tap on a row and the row's remove control, told apart by isRemove.
     */
    @Override
    public void onItemClick(View view, int position, boolean isRemove)
    {  selectedIndex = position;
        // The id is read now so the delete targets this record, although the dialog answers later.
        String recordId = ((SavedRecord) Constants.savedItems.get(position)).getId();
        if (isRemove)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
            builder.setMessage("Are u sure, you want to delete note?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (Constants.savedItems.size() != 0) {
                        // The record is deleted from the database first, removed from the
                        // in-memory list at once, and then the list is reloaded so it matches what
                        // is stored.
                        DBManager.getInstance(appContext).deleteRecord(recordId);
                        Constants.savedItems.remove(position);
                        loadInBackground();
                    }
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        else
        {
            // Ad-free users open the record on every tap, and clickCount does not advance.
            if(SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                openDisplay();
            } else {
                // Show an interstitial every interstitialInterval clicks
               if(clickCount % interstitialInterval == 0) {
                    // Marks that the opening waits for the interstitial to close.
                    pendingInterstitial = true;
                    // Set while the interstitial is up and cleared in onInterstitialDismissed.
                    Constants.skipAppOpenAd = true;
                    ads.showInterstitialAd(false);
                } else {
                    openDisplay();
                }
                // Incremented on both branches, so the interstitial falls on taps interval, 2 ×
                // interval and so on.
                clickCount++;
            }
        }
    }
    /**
     * Opens DisplayActivity for the row in selectedIndex with request code 11, which
     * onActivityResult checks for.
     */
    private void openDisplay() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", selectedIndex);
        launchActivityForResult(11, DisplayActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads; any other result keeps the current list.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            loadInBackground();
        }
    }

    @Override
    public void onBannerAdLoaded() {
        // The frame is shown and the shimmer placeholder removed only while "removeads" is unset.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            //Change Height After Setting an Ad
            ViewGroup.LayoutParams layoutParams = binding.frameLayout.getLayoutParams();
            // WRAP_CONTENT lets the frame take the loaded banner's height instead of the
            // placeholder's.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.frameLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Called if interstitial ad is loaded successfully
     */
    @Override
    public void onInterstitialLoaded() {

    }

    /**
     * Called if interstitial ad is closed
     */
    @Override
    public void onInterstitialDismissed() {
        // Lets the app-open ad show again now that the interstitial has closed.
        Constants.skipAppOpenAd = false;

        // The flag is cleared before opening, so one interstitial leads to one DisplayActivity.
        if (pendingInterstitial) {
            pendingInterstitial = false;
            // Now open display
            openDisplay();
        }
        // Preloads the next interstitial for the next interval-th tap.
        ads.loadInterstitialAd(false);
    }

    /**
     * Called if failed to load interstitial ad
     */
    @Override
    public void onInterstitialFailed() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Check purchase status
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (ads != null) {
                // A new load is requested only when no interstitial is held.
                if (ads.interstitialAd == null)
                    ads.loadInterstitialAd(false);
            }
        }

        // Update UI based on purchase status
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // The banner container follows Constants.bannersEnabled on every resume, as in
            // initViews.
            if (Constants.bannersEnabled) {

                binding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                binding.linearLayout.setVisibility(View.GONE);
            }
        } 
    }
}
