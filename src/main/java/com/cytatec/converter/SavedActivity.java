/*
 * Lists the records saved in DBManager. Records are read on a background thread into the static
 * Constants.savedRecords, and showNotes then rebuilds the list on the main thread; deleting a
 * record or DisplayActivity returning RESULT_OK repeats that load. A click with flag true asks to
 * delete; any other click opens DisplayActivity for that index, and unless ads are removed every
 * interCounter-th click first shows an interstitial and defers opening until onAdClosed.
 */
package com.cytatec.converter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytatec.adapter.SavedAdapter;
import com.cytatec.converter.app.R;
import com.cytatec.converter.databinding.SavedFragementBinding;
import com.cytatec.helper.DBManager;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.BannerAdListener;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.listener.ItemClickListner;
import com.cytatec.sharedPreference.SharedPref;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SavedActivity extends BaseActivity implements ItemClickListner, InterstitialAdListener, BannerAdListener{
    SavedFragementBinding binding ;
    /**
     * Clicks between interstitials, from "mInterCounterInner" with default 3; it must be nonzero,
     * because onItemClick takes clickCount modulo it and a zero divisor throws
     * ArithmeticException.
     */
    long interCounter;

    SavedAdapter saveAdapter;
    /**
     * Set when an interstitial was shown instead of opening a record, so onAdClosed knows to open
     * it afterwards.
     */
    private boolean adPending = false;
    private boolean isLoading = false;

    /**
     * Each call makes its own single-thread executor; shutdown right after submitting lets that
     * thread end once the one load task finishes, without cancelling it.
     */
    private void loadNotesAsync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            loadNotesFromDb(mainHandler);

        });
        executor.shutdown();
    }
    /**
     * The posted refresh can arrive after the activity was destroyed, and then the views are left
     * alone.
     */
    private void refreshNotes() {
        if (isDestroyed()) return;


        showNotes();

    }

    /**
     * Runs on the executor thread. If the query fails, Constants.savedRecords keeps its previous
     * value and the error message is shown as a toast on the UI thread; refreshNotes is posted in
     * both cases, so the list is redrawn from whatever the static list holds.
     */
    private void loadNotesFromDb(Handler handler) {
        try {
            Constants.savedRecords = DBManager.getInstance(appContext).getAllRecords();
        } catch (Exception ex) {
            new Thread() {
                private void showError(Exception ex) {
                    Constants.showToast(appContext, ex.getMessage());
                }

                @Override
                public void run() {
                    runOnUiThread(() -> showError(ex));
                }
            }.start();
        }

        handler.post(this::refreshNotes);
    }
    private void onBackClick(View view) {
        onBackPressed();
    }
    @Override
    protected View inflateContentView() {
        binding = SavedFragementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setTitle(null);


        // Set the toolbar title and icon
        binding.toolbar.setTitle(R.string.saved);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);


        binding.toolbar.setNavigationOnClickListener(view -> {

            onBackClick(view);

        });


        // Interstitial ad frequency from SharedPref
        interCounter = SharedPref.getInstance(getApplicationContext())
                .getInt("mInterCounterInner", 3);
    }

    @Override
    protected void setupUi(Bundle savedInstanceState) {
        // Set up RecyclerView
        DividerItemDecoration itemDecoration = new DividerItemDecoration(appContext,
                new LinearLayoutManager(appContext).getOrientation());
        binding.savedRecyclerView.addItemDecoration(itemDecoration);
        binding.savedRecyclerView.setLayoutManager(new LinearLayoutManager(appContext));

        // Show or hide ads based on user preference
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            binding.shimmerEefects.startShimmer();
            binding.adsLayout.setVisibility(View.VISIBLE);
            // googleAds is created only on this branch, which is why onResume checks it for null.
            googleAds = new GoogleAds(appContext, this);
            googleAds.loadBannerAd( binding.adView);
            googleAds.setInterstitialAdId(getString(R.string.admob_interstitial_id));
            googleAds.setInterstitialAdListener(this);
            googleAds.setBannerAdListener(this);
        } else {
            binding.adsLayout.setVisibility(View.GONE);
        }

        // Load notes asynchronously
        loadNotesAsync();
    }
    /**
     * Index of the last clicked row, read by openDetailScreen.
     */
    int position=0;
    /**
     * A null list leaves the screen unchanged. An empty list empties the list and shows the empty
     * text.
     */
    public void  showNotes()
    {

        try {
            if(Constants.savedRecords!=null){          if (Constants.savedRecords.size() > 0) {
                // A fresh adapter is built on every load so it holds the current list, and the
                // click listener has to be set on it again.
                saveAdapter = new SavedAdapter(Constants.savedRecords, appContext);
                binding.savedRecyclerView.setAdapter(saveAdapter);
                saveAdapter.setItemClickListener(this);
                binding.emptyTextview.setVisibility(View.GONE);
            } else {
                binding.savedRecyclerView.setAdapter(null);
                binding.emptyTextview.setVisibility(View.VISIBLE);
            }}




        }catch (Exception ex){
            Log.e("error",ex.getMessage());
        }
    }
    @Override
    public void onItemClick(View v, int position, boolean flag) {
        this.position = position;
        // The id and position are captured now, so the Yes handler deletes the row that was
        // clicked.
        String data = Constants.savedRecords.get(position).getId();
        if (flag) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(appContext);
            alertDialog.setMessage("Are u sure, you want to delete note?");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (Constants.savedRecords.size() != 0) {
                        // The row is deleted from the database and removed locally, then the list
                        // is reloaded from the database so the screen matches it.
                        DBManager.getInstance(appContext).deleteRecord(data);
                        Constants.savedRecords.remove(position);
                        loadNotesAsync();
                    }
                }
            });
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                // With interCounter 3 and clickCount starting at 1, clicks 1 and 2 open the record
                // directly, click 3 shows the ad because 3 % 3 == 0, and so do clicks 6, 9 and
                // onward.
                if (clickCount % interCounter == 0) {
                    adPending = true;
                    // Constants.isRecording stays true while the ad is up and is reset in
                    // onAdClosed.
                    Constants.isRecording = true;
                    googleAds.showInterstitialAd(false);
                } else {
                    openDetailScreen();
                }
                clickCount++;
            } else {
                openDetailScreen();
            }
        }
    }
    /**
     * Starting at 1 makes the first ad come on the interCounter-th click rather than on the first.
     */
    private int clickCount = 1;
    /**
     * Request code 11 ties the result to onActivityResult, which reloads the list when
     * DisplayActivity returns RESULT_OK.
     */
    private void openDetailScreen() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        openActivityForResult(11, DisplayActivity.class, bundle);
    }
    /**
     * Shows the banner only if ads were not switched off meanwhile, hides the shimmer placeholder
     * and lets the ad view take its content's height.
     */
    @Override
    public void onBannerAdLoaded() {
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            binding.adView.setVisibility(View.VISIBLE);
            binding.shimmerEefects.stopShimmer();
            binding.shimmerEefects.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = binding.adView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.adView.setLayoutParams(params);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==11&&resultCode==RESULT_OK){
            loadNotesAsync();
        }


    }


    /**
     * Keeps one interstitial ready whenever ads are on; googleAds is null when setupUi skipped
     * creating it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Load an interstitial if none is loaded yet
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (googleAds != null && googleAds.interstitialAd == null) {
                googleAds.loadInterstitialAd(false);
            }
        }
    }

    @Override
    public void onAdFailedToLoad() {

    }

    @Override
    public void onAdOpened() {

    }

    /**
     * Runs after an interstitial is dismissed: clears the recording flag, opens the record whose
     * opening the ad delayed, if any, and requests the next ad.
     */
    @Override
    public void onAdClosed() {
        Constants.isRecording = false;
        if (adPending) {
            adPending = false;
            openDetailScreen();
        }
        // Load the next interstitial
        googleAds.loadInterstitialAd(false);
    }
}
