/*
 * Lists saved records read from DBManager. A tap copies the record's fields into Constants and
 * opens DisplayActivity, either directly or after an interstitial closes. A long press asks for
 * confirmation and then deletes the record by its note. refreshList replaces the records list and
 * the adapter together, and it also runs on resume when Constants.refreshSavedList is set.
 */
package com.cytatec.converter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cytatec.adapter.SavedAdapter;
import com.cytatec.converter.app.R;
import com.cytatec.helper.DBManager;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.listener.ItemClickListner;
import com.cytatec.model.SavedRecord;
import com.cytatec.sharedPreference.SharedPref;

import java.util.ArrayList;

public class SavedFragment extends BaseFragment
        implements InterstitialAdListener, ItemClickListner {
    ArrayList<SavedRecord> records;
    @BindView(R.id.saved_recyler_view)
    RecyclerView savedRecyclerView;
    @BindView(R.id.empty_textview)
    TextView emptyTextView;
    SavedAdapter adapter;
    /**
     * pendingDisplay marks a tap whose DisplayActivity launch is waiting for an ad to close.
     */
    private boolean pendingDisplay = false, interstitialShown = false;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after refreshing, so each request triggers a single reload.
        if (Constants.refreshSavedList) {
            refreshList();
            Constants.refreshSavedList = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.saved_fragement;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        records = new ArrayList<>();
    }

    @Override
    protected void setupRecycler(Bundle savedInstanceState) {

        final DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(requireActivity(),
                new LinearLayoutManager(getContext()).getOrientation());
        savedRecyclerView.addItemDecoration(mDividerItemDecoration);
        savedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshList();

        SharedPref.getInstance(getContext()).getBoolean("removeads", true);
        // Ads are disabled: the condition is always true.
        boolean isPremium = 1 != 0;

        // googleAds is assigned only on this branch, yet the ad callbacks and the non-premium tap
        // path both call it.
        if (!isPremium) {
            googleAds = new GoogleAds(requireActivity());
            googleAds.setAdUnitId(getString(R.string.admob_interstitial_id));
            googleAds.setListener(this);
        }
    }


    /**
     * position indexes records, which refreshList replaces at the same moment as the adapter, so
     * the two stay in step.
     */
    @Override
    public void onItemClick(View v, final int position, boolean longClicked) {
        // The note is captured now, so the dialog's delete uses the text of the row that was
        // pressed.
        final String note = records.get(position).getNote();
        if (longClicked) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setMessage("Are u sure, you want to delete note?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    if (records.size() != 0) {
                        DBManager.getInstance(requireActivity()).deleteRecord(note);
                        records.remove(position);
                        refreshList();
                    }
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            // The chosen record's fields are left in shared Constants fields before
            // DisplayActivity opens.
            Constants.savedText = records.get(position).getText();
            Constants.savedTitle = records.get(position).getTitle();
            Constants.savedNote = records.get(position).getNote();
            Constants.savedDate = records.get(position).getDate();
            Constants.langCode = records.get(position).getLangCode();
            Constants.savedCountry = records.get(position).getCountry();
            // Set before either path, so an ad close can still open the display.
            pendingDisplay = true;
            SharedPref.getInstance(getContext()).getBoolean("removeads", true);
            boolean isPremium = 1 != 0;
            if (isPremium) {
                openActivity(DisplayActivity.class);
            } else {
                googleAds.showInterstitial(true);
            }
        }
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * Opens the pending display at most once per tap and clears the flag, so a later close
     * callback does not open it again. A fresh interstitial is requested unless interstitialShown
     * is set.
     */
    @Override
    public void onAdDismissed() {
        if (!interstitialShown) {
            googleAds.requestNewInterstitial(false);
        }
        if (pendingDisplay) {
            openActivity(DisplayActivity.class);
            pendingDisplay = false;
        }
    }

    /**
     * Performs the same pending launch as onAdDismissed, but always requests a new interstitial.
     */
    @Override
    public void onAdClosed() {
        if (pendingDisplay) {
            openActivity(DisplayActivity.class);
            pendingDisplay = false;
        }
        googleAds.requestNewInterstitial(false);
    }

    /**
     * Replaces records with a fresh query, so positions always refer to this list. The adapter is
     * rebuilt only when rows exist; otherwise the list is emptied and the empty text is shown.
     */
    public void refreshList() {

        records = DBManager.getInstance(requireActivity()).getAllRecords();

        if (records.size() != 0) {
            adapter = new SavedAdapter(records, requireActivity());
            savedRecyclerView.setAdapter(adapter);
            adapter.setItemClickListener(this);
            emptyTextView.setVisibility(View.GONE);

        } else {
            // A null adapter clears rows left over from before the last record was deleted.
            savedRecyclerView.setAdapter(null);
            emptyTextView.setVisibility(View.VISIBLE);
        }

    }

}
