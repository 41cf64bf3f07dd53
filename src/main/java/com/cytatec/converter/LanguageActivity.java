/*
 * Lets the user pick a speech locale for one of two features from a searchable list. setupUi reads
 * locale tags such as "en-US" from the lang.json asset, derives index-aligned lists of flag
 * emojis, country names and language names from them, stores all of these in static Constants
 * fields, and builds one Country per index for LanguageAdapter. A tap writes the chosen entry to
 * SharedPref under "stt" or "tts" keys, picked by the "sstFlag" extra read in initData, then
 * leaves the screen. An inner BroadcastReceiver can fill the same Constants lists from a speech
 * recognizer's supported-language result instead.
 */
package com.cytatec.converter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytatec.adapter.LanguageAdapter;
import com.cytatec.converter.app.R;
import com.cytatec.converter.databinding.LanguageFragementBinding;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.BannerAdListener;
import com.cytatec.listener.ItemClickListner;
import com.cytatec.model.Country;
import com.cytatec.sharedPreference.SharedPref;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageActivity extends BaseActivity   implements SearchView.OnQueryTextListener, ItemClickListner, BannerAdListener {

    /**
     * Set from the "sstFlag" intent extra: 1 saves the pick under "stt" keys, 2 under "tts" keys,
     * and any other value, including the default 0, saves nothing and only closes the screen.
     */
    private int sourceFlag;
LanguageFragementBinding binding;
    LanguageAdapter adapter;

    /**
     * Each entry must have the form language-country, such as "en-US"; the region is the last
     * part, so "cmn-Hans-CN" gives China. The result is index-aligned with the input and holds the
     * country name in the device's display locale, so "en-US" gives "United States" on an English
     * device.
     */
    private ArrayList<String> getCountryNames(ArrayList<String> code) {
        ArrayList<String> names = new ArrayList<String>();

        for(String languageCode : code) {
            String[] parts = languageCode.split("-");
            String language = parts[0];
            String country = parts[parts.length - 1];
            // The language part only completes the Locale; getDisplayCountry depends on the region
            // alone.
            Locale locale = new Locale(language, country);
            String countryName = locale.getDisplayCountry();
            names.add(countryName);
        }


        return names;
    }

    /**
     * Returns the language part of each tag in the same order, so "en-US" gives "en". Every entry
     * needs at least one hyphen, because parts[1] is read; an entry with none throws
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<String> getLanguageCodes(ArrayList<String> code) {
        ArrayList<String> names = new ArrayList<String>();

        for(String languageCode : code) {
            String[] parts = languageCode.split("-");
            String language = parts[0];
            String country = parts[1];
            names.add(language);
        }


        return names;
    }

    /**
     * Returns each tag's language name in the device's display locale, index-aligned with the
     * input, so "en-US" gives "English" on an English device. The second part is used as the
     * country, so "cmn-Hans-CN" builds its Locale with "Hans" rather than "CN"; as with
     * getLanguageCodes, each entry needs a hyphen.
     */
    private ArrayList<String> getLanguageNames(ArrayList<String> code) {
        ArrayList<String> names = new ArrayList<String>();

        for(String languageCode : code) {
            String[] parts = languageCode.split("-");
            String language = parts[0];
            String country = parts[1];
            Locale locale = new Locale(language, country);
            String countryName = locale.getDisplayLanguage();
            names.add(countryName);
        }


        return names;
    }
    /**
     * Turns each tag's two-letter region into a flag emoji made of two Unicode regional indicator
     * symbols. Each letter's offset from 'A' is added to U+1F1E6, so for "en-US" 'U' becomes
     * U+1F1FA and 'S' becomes U+1F1F8, which together render as the US flag. Only the first two
     * characters of the region are read and they must be uppercase A to Z; a one-character region
     * throws, and other characters give code points outside the indicator range.
     */
    public static ArrayList<String> buildFlagEmojis(ArrayList<String> code) {
        ArrayList<String> flagEmojis = new ArrayList<String>();

        for (String languageCode : code) {
            int firstLetterCode = 0;
            int secondLetterCode = 0;
            String[] parts = languageCode.split("-");
            // With three or more parts the third part is used as the region, so "cmn-Hans-CN" uses
            // "CN"; the replace call in effect sets parts[1] to parts[2].
            if (parts.length > 2){
                String l = parts[1].replace(parts[1],parts[2]);
                parts[1]=l;
            }

            firstLetterCode = Character.codePointAt(parts[1], 0) - 'A' + 0x1F1E6;
            secondLetterCode = Character.codePointAt(parts[1], 1) - 'A' + 0x1F1E6;
            String emoji = new StringBuilder().append(Character.toChars(firstLetterCode)).toString() + new StringBuilder().append(Character.toChars(secondLetterCode)).toString();

            flagEmojis.add(emoji);
        }
        // Logs the whole emoji list at error level on every call.
        Log.e("test",String.valueOf(flagEmojis));

        return flagEmojis;
    }
    private void onBackClick(View view) {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * Reads the whole lang.json asset into one UTF-8 string, sizing the buffer from available()
     * and filling it with a single read. Returns null, after printing the stack trace, if the
     * asset cannot be opened or read.
     */
    public String readLangJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("lang.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    @Override
    protected View inflateContentView() {
        // initData and setupUi reach every view through binding, so it has to be set before they
        // run.
        binding = LanguageFragementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setTitle(null);


        // Set the toolbar title and icon
        binding.toolbar.setTitle(R.string.language);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);


        binding.toolbar.setNavigationOnClickListener(view -> {

            onBackClick(view);

        });

        // Show or hide ads
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // Shown only while the "removeads" preference is false, its default; the same check
            // below decides whether a banner is requested at all.
            binding.adsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.adsLayout.setVisibility(View.GONE);
        }

        binding.searchView.setQueryHint("Select language & accent");

        // Initialize ads if needed
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // The shimmer placeholder keeps running until onBannerAdLoaded, which this activity
            // receives as the banner listener, stops it.
            binding.shimmerEefects.startShimmer();
            googleAds = new GoogleAds(appContext, this);
            googleAds.loadBannerAd( binding.adView);
            googleAds.setBannerAdListener(this);
        }
        Intent intent = getIntent();

        sourceFlag = intent.getIntExtra("sstFlag",0);
    }


    @Override
    protected void setupUi(Bundle savedInstanceState) {
        // The divider takes its orientation from a throwaway LinearLayoutManager, which is
        // vertical by default.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(appContext,
                new LinearLayoutManager(appContext).getOrientation());

        // Configure language data
        Constants.languageNames = parseLanguageList();
        // Each list below is derived from Constants.languageNames and stays index-aligned with it,
        // which the Country loop relies on, so languageNames must be filled first. countryCodes
        // receives the language display names and savedTexts the bare language codes; for "en-US"
        // the four lists get the US flag, "United States", "English" and "en".
        Constants.languageCodes = buildFlagEmojis(Constants.languageNames);
        Constants.countryNames = getCountryNames(Constants.languageNames);
        Constants.countryCodes = getLanguageNames(Constants.languageNames);
        Constants.savedTexts = getLanguageCodes(Constants.languageNames);

        // The list is static, so it is cleared to drop entries from an earlier visit or from
        // LanguageDetailsChecker before rebuilding.
        Constants.countries.clear();
        for (int i = 0; i < Constants.languageNames.size(); i++) {
            Country country = new Country(
                    Constants.languageCodes.get(i),
                    Constants.countryNames.get(i),
                    Constants.countryCodes.get(i),
                    Constants.languageNames.get(i)
            );
            Constants.countries.add(country);
        }

        // The adapter holds the shared Constants.countries list, and every query change filters
        // inside it.
        adapter = new LanguageAdapter(appContext, Constants.countries);

        // Set up RecyclerView
        binding.languageRecycler.addItemDecoration(itemDecoration);
        binding.languageRecycler.setLayoutManager(new LinearLayoutManager(appContext));
        binding.languageRecycler.setAdapter(adapter);

        // Handle search functionality
        binding.searchView.setOnQueryTextListener(this);
        // Clicks come back to onItemClick below until LanguageDetailsChecker replaces both the
        // adapter and its listener.
        adapter.setItemClickListener(this);
    }


    /**
     * Expects {"data":[{"id":..,"locale":"en-US"},..]} and collects each "locale" in order.
     * Constants.languageNames is replaced with a fresh list before reading, so on a JSONException,
     * for example a missing "id" or "locale", the entries read so far are kept, the rest are
     * dropped and the exception is only printed.
     */
    public ArrayList<String> parseLanguageList() {



        Constants.languageNames = new ArrayList<>();
        String jsonString = readLangJson();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray dataArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject itemObject = dataArray.getJSONObject(i);
                int id = itemObject.getInt("id");
                String locale = itemObject.getString("locale");
                Constants.languageNames.add(locale);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Constants.languageNames;
    }

    /**
     * position indexes the static Constants.countries list. With sourceFlag 1 the Country's code,
     * language name and flag go to "sttLocale", "sttLangName" and "sttFlag"; with 2 to the
     * matching "tts" keys; otherwise nothing is saved. A language name containing "cmn" is saved
     * as "Mandarin", and since the Country object itself is changed, the list keeps that name
     * afterwards. The screen closes in every case.
     */
    @Override
    public void onItemClick(View v, int position, boolean flag) {
        if(sourceFlag==1){
            Country country = Constants.countries.get(position);
            SharedPref.getInstance(appContext).putString("sttLocale", country.code);
            if(country.languageName.contains("cmn")){
                country.languageName="Mandarin";
            }
            SharedPref.getInstance(appContext).putString("sttLangName", country.languageName);
            SharedPref.getInstance(appContext).putString("sttFlag", country.flag);
        } else if (sourceFlag==2) {
            Country country = Constants.countries.get(position);
            SharedPref.getInstance(appContext).putString("ttsLocale", country.code);
            if(country.languageName.contains("cmn")){
                country.languageName="Mandarin";
            }
            SharedPref.getInstance(appContext).putString("ttsLangName", country.languageName);
            SharedPref.getInstance(appContext).putString("ttsFlag", country.flag);
        }
        onBackPressed();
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
    /**
     * Filters on every keystroke; null text is skipped and filter errors are only printed.
     * Returning false leaves SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (s != null) {
            try {
                adapter.filter(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returning false lets SearchView perform its default submit action, since filtering already
     * happened while typing.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }
    /**
     * Reads a speech recognizer's language details from the broadcast's result extras and rebuilds
     * the shared lists and the activity's list from them. activity must point to the running
     * LanguageActivity before anything is received, because both callbacks go through it.
     */
    public class LanguageDetailsChecker extends BroadcastReceiver implements ItemClickListner {

        private String languagePreference;

        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) returns an empty Bundle instead of null when no extras were
            // set, so the key checks below never see null.
            Bundle results = getResultExtras(true);

            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                languagePreference =
                        results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                Log.e("supportedLanguages",languagePreference);
            }

            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                // The recognizer's list is taken only when the shared list is still empty;
                // otherwise the lists already built are reused and only the Country list is
                // rebuilt.
                if(Constants.languageNames.size()==0) {
                    Constants.languageNames =
                            results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    // The helpers below read parts[1], so removing "sw" keeps that hyphen-less tag
                    // out of them.
                    Constants.languageNames.remove("sw");
                    Constants.languageCodes = LanguageActivity.buildFlagEmojis(Constants.languageNames);
                    Constants.countryNames = activity.getCountryNames(Constants.languageNames);
                    Constants.countryCodes = activity.getLanguageNames(Constants.languageNames);
                    Constants.savedTexts = activity.getLanguageCodes(Constants.languageNames);
                    Log.e("langCode",String.valueOf(Constants.tempText4));
                }
                Constants.countries.clear();
                for (int i = 0; i < Constants.languageNames.size(); i++) {
                    // This six-argument Country also receives the bare language code and false.
                    Country country = new Country(Constants.languageCodes.get(i) ,
                            Constants.countryNames.get(i),
                            Constants.countryCodes.get(i) ,
                            Constants.languageNames.get(i),
                            Constants.savedTexts.get(i), false);
                    Constants.countries.add(country);
                }
                // Pointing the new adapter's clicks at this receiver sends later taps to the
                // receiver's onItemClick rather than the activity's.
                activity.adapter = new LanguageAdapter(activity.appContext, Constants.countries);
                activity.binding.languageRecycler.setAdapter(activity.adapter);
                activity.adapter.setItemClickListener(this);

            }
        }
        LanguageActivity activity;
        /**
         * Saves the pick under "selectedLocale", "langCode" and "selectedCountry" and does not
         * close the screen. "selectedCountry" joins flag, one space, language name, two spaces and
         * the country name in parentheses, so flag "F", name "English" and country "United States"
         * give "F English  (United States)". A name containing "cmn" becomes "Chinese Mandarin" in
         * the shared Country too.
         */
        @Override
        public void onItemClick(View v, int position, boolean flag) {
            Country country =    Constants.countries.get(position);
            SharedPref.getInstance(activity.appContext).putString("selectedLocale", country.locale);
            SharedPref.getInstance(activity.appContext).putString("langCode", country.code);
            if(country.languageName.contains("cmn")){
                country.languageName="Chinese Mandarin";
            }
            SharedPref.getInstance(activity.appContext).putString("selectedCountry", country.flag +" "+country.languageName +"  ("+country.countryName+")");
            int pos = Constants.selectedPosition;
        }
    }

}
