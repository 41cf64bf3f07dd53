/*
 * Builds the language picker. Locale tags are read from the lang.json asset, or taken from a
 * speech recognizer's broadcast results. They are turned into parallel lists of flags, country
 * names, language names and language codes kept in Constants. Each index across those lists forms
 * one Country row, shown in a searchable RecyclerView. Picking a row writes the chosen locale and
 * its labels to SharedPref, and the listener the current adapter holds decides which labels are
 * saved.
 */
package com.cytatec.converter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cytatec.adapter.LanguageAdapter;
import com.cytatec.converter.app.R;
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

public class LanguageFragement extends BaseFragment
        implements SearchView.OnQueryTextListener, ItemClickListner {

    // Maps the two letters of each region code to regional indicator symbols (flag emoji).
    public static ArrayList<String> buildFlagEmojis(ArrayList<String> locales) {
        ArrayList<String> flags = new ArrayList<>();
        // One flag is added per input tag, in input order, so the result stays index-aligned with
        // the other derived lists.
        for (String locale : locales) {
            String[] parts = locale.split("-");
            if (parts.length > 2) {
                // For a three-part tag such as "cmn-Hans-CN" the region is the third part, so it
                // takes the place of the script in parts[1] before the code points are read.
                parts[1] = parts[1].replace(parts[1], parts[2]);
            }
            // Both letters are shifted by the same offset, so for region "US", 'U' (85) becomes
            // 127482 and 'S' (83) becomes 127480. A tag needs at least two parts and a region of
            // at least two characters, or these lookups throw.
            int codePoint1 = Character.codePointAt(parts[1], 0) + 127397;
            int codePoint2 = Character.codePointAt(parts[1], 1) + 127397;
            String flagEmoji = new String(Character.toChars(codePoint1)) + new String(Character.toChars(codePoint2));
            flags.add(flagEmoji);
        }
        Log.e("test", String.valueOf(flags));
        return flags;
    }

    /**
     * Country names in the device's default locale, one per input entry and in input order. The
     * region is the last part, so "cmn-Hans-CN" gives China.
     */
    private ArrayList<String> getCountryNames(ArrayList<String> locales) {
        ArrayList<String> countryNames = new ArrayList<>();
        for (String locale : locales) {
            String[] parts = locale.split("-");
            String language = parts[0];
            String country = parts[parts.length - 1];
            Locale loc = new Locale(language, country);
            countryNames.add(loc.getDisplayCountry());
        }
        return countryNames;
    }

    /**
     * Display names of each tag's language in the device's default locale, one per entry and in
     * input order. Only the language part decides the name. A tag with fewer than two parts throws
     * on the parts[1] read. Where no name is known the language code itself comes back, and
     * onItemClick replaces any name still containing "cmn".
     */
    private ArrayList<String> getLanguageNames(ArrayList<String> locales) {
        ArrayList<String> languageNames = new ArrayList<>();
        for (String locale : locales) {
            String[] parts = locale.split("-");
            String language = parts[0];
            String country = parts[1];
            Locale loc = new Locale(language, country);
            languageNames.add(loc.getDisplayLanguage());
        }
        return languageNames;
    }

    /**
     * Language part of each tag, one per entry and in order, e.g. "en" from "en-US". A tag without
     * a second part still throws on the parts[1] read.
     */
    private ArrayList<String> getLanguageCodes(ArrayList<String> locales) {
        ArrayList<String> languageCodes = new ArrayList<>();
        for (String locale : locales) {
            String[] parts = locale.split("-");
            String language = parts[0];
            String country = parts[1];
            languageCodes.add(language);
        }
        return languageCodes;
    }

    /**
     * Both views are filled in by LanguageFragement_ViewBinding from the inflated layout.
     */
    @BindView(R.id.search_view)
    SearchView languageSearchView;
    @BindView(R.id.language_recyler)
    RecyclerView langaugeRecyclerView;
    /**
     * Built by setupRecycler and built again by LanguageDetailsChecker.onReceive.
     * onQueryTextChange filters whichever instance is current.
     */
    LanguageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.language_fragement;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        languageSearchView.setQueryHint("Select language & accent");
    }

    @Override
    protected void setupRecycler(Bundle savedInstanceState) {

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(requireActivity(),
                new LinearLayoutManager(requireActivity()).getOrientation());

        // The locale list must be loaded first. The four lists below are derived from it and must
        // stay the same length, because the loop indexes them all with the same i.
        Constants.localeList = loadLanguages();
        Constants.flagList = buildFlagEmojis(Constants.localeList);
        Constants.countryNameList = getCountryNames(Constants.localeList);
        Constants.languageNameList = getLanguageNames(Constants.localeList);
        Constants.languageCodeList = getLanguageCodes(Constants.localeList);

        // Clearing first keeps a repeated setup from appending a second copy of every row.
        Constants.countryList.clear();
        for (int i = 0; i < Constants.localeList.size(); i++) {
            // Rows here use the four-argument Country form. LanguageDetailsChecker also passes the
            // language code and a false flag.
            Country country = new Country(Constants.flagList.get(i), Constants.countryNameList.get(i),
                    Constants.languageNameList.get(i), Constants.localeList.get(i));
            Constants.countryList.add(country);
        }
        adapter = new LanguageAdapter(requireActivity(), Constants.countryList);

        langaugeRecyclerView.addItemDecoration(mDividerItemDecoration);
        langaugeRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        langaugeRecyclerView.setAdapter(adapter);
        // The listeners are attached only after the adapter exists, so the first query or click
        // finds it set.
        languageSearchView.setOnQueryTextListener(this);
        adapter.setItemClickListener(this);
    }


    /**
     * Saves the clicked row under three SharedPref keys. position is read against
     * Constants.countryList, the list the adapter was built from.
     */
    @Override
    public void onItemClick(View v, int position, boolean b) {
        Country countryDetails = Constants.countryList.get(position);
        SharedPref.getInstance(requireActivity()).putString("selectedLocale", countryDetails.locale);

        // The name is changed on the shared Country object, so later reads of that row in
        // Constants.countryList see "Mandarin".
        if (countryDetails.languageName.contains("cmn")) {
            countryDetails.languageName = "Mandarin";
        }
        SharedPref.getInstance(requireActivity()).putString("selectedCountry", countryDetails.languageName);
        SharedPref.getInstance(requireActivity()).putString("selectedFlag", countryDetails.flag);

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each text change filters the adapter. Any exception from filtering is printed and
        // swallowed, and returning false lets the SearchView show suggestions.
        if (query != null) {
            try {
                adapter.filter(query.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads the whole lang.json asset as UTF-8, sizing the buffer from available(). Returns null
     * if opening or reading fails.
     */
    public String readLanguageJson() {
        String json = null;
        try {
            InputStream is = requireActivity().getAssets().open("lang.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Expects a root object whose "data" array holds objects with an integer "id" and a string
     * "locale". Constants.localeList is replaced before parsing, so on a JSONException the tags
     * read before the failure are what is returned.
     */
    public ArrayList<String> loadLanguages() {
        Constants.localeList = new ArrayList<>();
        JSONArray data;
        try {
            String jsonLocation = readLanguageJson();
            JSONObject jsonRootObject = new JSONObject(jsonLocation);

            data = jsonRootObject.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                int id = jsonObject.getInt("id");
                String locale = jsonObject.getString("locale");
                Constants.localeList.add(locale);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Constants.localeList;

    }


    /**
     * Receives speech recognizer language details and, once it is the adapter's click listener,
     * handles row clicks with a fuller saved label. The fragment field must be set before either
     * callback runs, since both go through it.
     */
    public class LanguageDetailsChecker extends BroadcastReceiver
            implements ItemClickListner {

        LanguageFragement fragment;

        /**
         * Most recent language preference reported in the broadcast results.
         */
        private String lastPreference;

        /**
         * Saves the locale, the language code and a label made of the flag, the language name and
         * the country in parentheses. When Constants.returnToHome is 1 and home is not showing, it
         * switches to home and resets the value to 0, so the jump happens once.
         */
        @Override
        public void onItemClick(View v, int position, boolean b) {
            Country countryDetails = Constants.countryList.get(position);
            SharedPref.getInstance(fragment.requireActivity()).putString("selectedLocale", countryDetails.locale);
            SharedPref.getInstance(fragment.requireActivity()).putString("langCode", countryDetails.languageCode);

            if (countryDetails.languageName.contains("cmn")) {
                countryDetails.languageName = "Chinese Mandarin";
            }
            String country = countryDetails.flag + " " + countryDetails.languageName + "  (" + countryDetails.countryName + ")";
            SharedPref.getInstance(fragment.requireActivity()).putString("selectedCountry", country);

            if (Constants.returnToHome == 1 && !MainActivity.instance.currentFragment.getTag().equals("home")) {
                MainActivity.instance.loadFragment(MainActivity.instance.homeFragment, "home");
                MainActivity.instance.mToolBar.setTitle("home");
                Constants.returnToHome = 0;
                fragment.languageSearchView.clearFocus();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passing true gives an empty Bundle rather than null when no result extras exist, so
            // the key checks below need no null test.
            Bundle results = getResultExtras(true);
            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                lastPreference = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                Log.e("supportedLanguages", lastPreference);

            }
            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {

                // Supported languages replace the list only when none are loaded yet, so tags
                // already read from lang.json stay.
                if (Constants.localeList.size() == 0) {
                    Constants.localeList = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    // A one-part tag such as "sw" would fail the parts[1] reads in the builders
                    // below, so it is dropped first.
                    Constants.localeList.remove("sw");
                    Constants.flagList = LanguageFragement.buildFlagEmojis(Constants.localeList);
                    Constants.countryNameList = fragment.getCountryNames(Constants.localeList);
                    Constants.languageNameList = fragment.getLanguageNames(Constants.localeList);
                    Constants.languageCodeList = fragment.getLanguageCodes(Constants.localeList);
                    Log.e("langCode", String.valueOf(Constants.langCode));

                }
                // Rows are rebuilt on every result that lists languages, this time with each
                // language code and a false flag.
                Constants.countryList.clear();
                for (int i = 0; i < Constants.localeList.size(); i++) {
                    Country country = new Country(Constants.flagList.get(i), Constants.countryNameList.get(i),
                            Constants.languageNameList.get(i), Constants.localeList.get(i),
                            Constants.languageCodeList.get(i), false);
                    Constants.countryList.add(country);
                }
                fragment.adapter = new LanguageAdapter(fragment.requireActivity(), Constants.countryList);
                fragment.langaugeRecyclerView.setAdapter(fragment.adapter);
                // From here on, row clicks go to this receiver's onItemClick rather than the
                // fragment's.
                fragment.adapter.setItemClickListener(this);
            }

        }

    }

}
