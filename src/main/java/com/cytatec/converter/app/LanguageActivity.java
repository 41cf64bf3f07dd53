/*
 * Shows a searchable list of languages read from the lang.json asset. When a row is tapped, it
 * saves that row's locale, language name and flag under speech-to-text or text-to-speech keys,
 * chosen by the "sstFlag" extra, and then closes. Each locale string such as "en-US" is turned
 * into four parallel lists held in Constants: flag emoji, country name, language name and language
 * code. These lists are joined by index into Country rows. A banner ad loads unless ads are
 * removed or disabled. The nested LanguageDetailsChecker rebuilds the same lists from a
 * recognizer's supported languages and saves selections under other keys.
 */
package com.cytatec.converter.app;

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
import com.cytatec.converter.app.databinding.LanguageFragementBinding;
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

public class LanguageActivity extends BaseActivity implements SearchView.OnQueryTextListener, ItemClickListner, BannerAdListener {
    LanguageAdapter languageAdapter;
    LanguageFragementBinding languageBinding;
    /**
     * Comes from the "sstFlag" extra. A value of 1 saves under the stt keys, 2 saves under the tts
     * keys, and any other value saves nothing before closing.
     */
    private int launchMode;

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters the adapter on each keystroke. Returning false lets SearchView run its default
        // handling, and any exception from the filter is only logged.
        try {
            if (newText != null) {
                languageAdapter.filter(newText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The region is the last part, so "cmn-Hans-CN" gives China. Names come in the device's display
     * language, e.g. "en-US" gives "United States" with an English device locale.
     */
    private ArrayList extractCountryNames(ArrayList list) {
        ArrayList splitList = new ArrayList();
        for (String s : (ArrayList<String>) list) {
            String[] values = s.split("-");
            String language = values[0];
            String region = values[values.length - 1];
            Locale locale = new Locale(language, region);
            String countryName = locale.getDisplayCountry();
            splitList.add(countryName);
        }
        return splitList;
    }

    /**
     * With an English device locale, "en-US" gives "English". Every entry must have a part after a
     * hyphen, or values[1] throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList extractLanguageNames(ArrayList list) {
        ArrayList splitList = new ArrayList();
        for (String s : (ArrayList<String>) list) {
            String[] values = s.split("-");
            String language = values[0];
            String region = values[1];
            Locale locale = new Locale(language, region);
            String languageName = locale.getDisplayLanguage();
            splitList.add(languageName);
        }
        return splitList;
    }

    /**
     * Keeps only the language part, so "en-US" gives "en". Each entry still needs a second part,
     * because values[1] is read.
     */
    private ArrayList extractLanguageCodes(ArrayList list) {
        ArrayList splitList = new ArrayList();
        for (String s : (ArrayList<String>) list) {
            String[] values = s.split("-");
            String language = values[0];
            String region = values[1];
            splitList.add(language);
        }
        return splitList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onBannerAdLoaded() {
        // The banner is revealed only when ads are not removed. Its frame height is set to
        // WRAP_CONTENT so the frame fits the loaded banner.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            languageBinding.frameLayout.setVisibility(View.VISIBLE);
            languageBinding.shimmerLayout.stopShimmer();
            languageBinding.shimmerLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = languageBinding.frameLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            languageBinding.frameLayout.setLayoutParams(params);
        }
    }

    /**
     * Turns each locale's region into a flag emoji. For three-part locales the third part is used
     * as the region, so "cmn-Hans-CN" gives "CN". The region must be two uppercase ASCII letters.
     */
    public static ArrayList buildFlagEmojis(ArrayList list) {
        ArrayList finalList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {

            String[] parts = ((String) list.get(i)).split("-");
            if (parts.length > 2) {
                parts[1] = parts[2];
            }
            String countryCode = parts[1];
            // Shift each letter of the region code to its regional indicator symbol
            int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
            // For "US": 'U' is 0x55, giving 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA, and 'S' is 0x53,
            // giving 0x1F1F8. Together the two code points form the flag pair.
            int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
            String flag = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
            finalList.add(flag);

        }
        // Logs the whole list at error level under the tag "test".
        Log.e("test", String.valueOf(finalList));
        return finalList;
    }

    /**
     * Re-applies the ad container visibility on every resume, since Constants.bannersEnabled may
     * have changed while away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (Constants.bannersEnabled) {
                languageBinding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                languageBinding.linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected View createContentView() {
        languageBinding = LanguageFragementBinding.inflate(getLayoutInflater());
        return languageBinding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;
        setSupportActionBar(languageBinding.toolbar);
        getSupportActionBar().setTitle(null);
        languageBinding.toolbar.setTitle(R.string.language);//set title
        languageBinding.toolbar.setNavigationIcon(R.drawable.ic_back_56);
        languageBinding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            languageBinding.linearLayout.setVisibility(View.VISIBLE);
        } else {
            languageBinding.linearLayout.setVisibility(View.GONE);
        }
        languageBinding.searchView.setQueryHint("Select language & accent");
        // A banner loads only when ads are not removed and Constants.bannersEnabled is true. This
        // activity is the listener, so onBannerAdLoaded reveals it.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (Constants.bannersEnabled) {
                languageBinding.shimmerLayout.startShimmer();
                languageBinding.linearLayout.setVisibility(View.VISIBLE);
                // The GoogleAds helper loads the banner into frameLayout. Registering this
                // activity as the listener is what triggers onBannerAdLoaded.
                ads = new GoogleAds(appContext, this);
                ads.loadBannerAd(languageBinding.frameLayout);
                ads.setBannerAdListener(this);
            } else {
                languageBinding.linearLayout.setVisibility(View.GONE);
            }
        } else {
            languageBinding.linearLayout.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, and in that case a tap saves nothing.
        launchMode = intent.getIntExtra("sstFlag", 0);
    }
    /**
     * The four derived lists are built from languageLocales, so element i of each belongs to
     * the same locale. Country i joins them by index. countryList is cleared first so returning to
     * the screen does not duplicate rows.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The divider takes its orientation from a default LinearLayoutManager, which is vertical.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(appContext, new LinearLayoutManager(appContext).getOrientation());
        Constants.languageLocales = loadLanguageList();
        Constants.languageFlags = buildFlagEmojis(Constants.languageLocales);
        Constants.countryNames = extractCountryNames(Constants.languageLocales);
        Constants.languageNames = extractLanguageNames(Constants.languageLocales);
        Constants.languageCodes = extractLanguageCodes(Constants.languageLocales);
        Constants.countryList.clear();
        for (int i = 0; i < Constants.languageLocales.size(); i++) {
            Country country = new Country((String) Constants.languageFlags.get(i), (String) Constants.countryNames.get(i), (String) Constants.languageNames.get(i), (String) Constants.languageLocales.get(i));
            Constants.countryList.add(country);
        }
        languageAdapter = new LanguageAdapter(appContext, Constants.countryList);
        languageBinding.recyclerView.addItemDecoration(itemDecoration);
        languageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        languageBinding.recyclerView.setAdapter(languageAdapter);
        languageBinding.searchView.setOnQueryTextListener(this);
        languageAdapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position, boolean longClick) {
        if (launchMode == 1) {
            Country country = (Country) Constants.countryList.get(position);
            SharedPref.getInstance(appContext).putString("sttLocale", country.locale);
            // A display name containing "cmn" is stored as "Mandarin". This also changes the
            // shared Country object in Constants.countryList.
            if (country.language.contains("cmn")) {
                country.language = "Mandarin";
            }
            SharedPref.getInstance(appContext).putString("sttLangName", country.language);
            SharedPref.getInstance(appContext).putString("sttFlag", country.flag);
        } else if (launchMode == 2) {
            Country country = (Country) Constants.countryList.get(position);
            SharedPref.getInstance(appContext).putString("ttsLocale", country.locale);
            if (country.language.contains("cmn")) {
                country.language = "Mandarin";
            }
            SharedPref.getInstance(appContext).putString("ttsLangName", country.language);
            SharedPref.getInstance(appContext).putString("ttsFlag", country.flag);
        }
        // Every tap closes the screen, whatever the launch mode.
        onBackPressed();
    }

    public String readLanguageJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("lang.json");

            // The whole asset is read with a single read into a buffer sized by available(), then
            // decoded as UTF-8. On an IOException the method returns null.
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

    /**
     * Expects {"data":[{"id":…, "locale":"xx-YY"}, …]}. On a JSONException, the entries added so
     * far are kept. The same list is stored in Constants.languageLocales and returned.
     */
    public ArrayList loadLanguageList() {
        // Replaces any earlier list instead of appending to it.
        Constants.languageLocales = new ArrayList();
        try {
            JSONObject root = new JSONObject(readLanguageJson());
            JSONArray languages = root.getJSONArray("data");

            for (int i = 0; i < languages.length(); i++) {
                JSONObject language = languages.getJSONObject(i);
                int id = language.getInt("id");
                String locale = language.getString("locale");
                Constants.languageLocales.add(locale);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Constants.languageLocales;
    }

    /**
     * A receiver for recognizer language details. Its activity field must be set before onReceive
     * runs, because onReceive dereferences it.
     */
    public class LanguageDetailsChecker extends BroadcastReceiver implements ItemClickListner {
        private String speechLanguage;
        LanguageActivity activity;
        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) returns an empty Bundle rather than null, so the containsKey
            // checks are made on a non-null Bundle.
            Bundle extras = getResultExtras(true);

            if (extras.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                speechLanguage = extras.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                Log.e("supportedLanguages",speechLanguage);
            }

            if (extras.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                // The lists are rebuilt from the broadcast only when no locales are loaded yet;
                // otherwise the existing lists are reused. The "sw" entry is removed before the
                // four derived lists are built.
                if (Constants.languageLocales.size() == 0) {
                    Constants.languageLocales = extras.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    Constants.languageLocales.remove("sw");
                    Constants.languageFlags = LanguageActivity.buildFlagEmojis(Constants.languageLocales);
                    Constants.countryNames = activity.extractCountryNames(Constants.languageLocales);
                    Constants.languageNames = activity.extractLanguageNames(Constants.languageLocales);
                    Constants.languageCodes = activity.extractLanguageCodes(Constants.languageLocales);
                    Log.e("langCode", String.valueOf(Constants.recordText));
                }
                Constants.countryList.clear();
                for (int i = 0; i < Constants.languageLocales.size(); i++) {
                    // Uses the six-argument Country constructor, which also carries the language
                    // code and a false flag.
                    Country country = new Country((String) Constants.languageFlags.get(i), (String) Constants.countryNames.get(i), (String) Constants.languageNames.get(i), (String) Constants.languageLocales.get(i), (String) Constants.languageCodes.get(i) , false);
                    Constants.countryList.add(country);
                }
                // Installs a new adapter and makes this receiver its click listener. From then on,
                // taps go to this onItemClick, which saves the choice without closing the
                // activity.
                activity.languageAdapter = new LanguageAdapter(activity.appContext, Constants.countryList);
                activity.languageBinding.recyclerView.setAdapter(activity.languageAdapter);
                activity.languageAdapter.setItemClickListener(this);
            }
        }

        @Override
        public void onItemClick(View view, int position, boolean longClick) {
            Country country = (Country) Constants.countryList.get(position);
            // Saves the language code under "selectedLocale" and the full locale under "langCode".
            // For "en-US" on an English device, the label is the flag, then "English  (United
            // States)".
            SharedPref.getInstance(activity.appContext).putString("selectedLocale", country.languageCode);
            SharedPref.getInstance(activity.appContext).putString("langCode", country.locale);
            if (country.language.contains("cmn"))
            {
                country.language ="Chinese Mandarin";
            }
            SharedPref.getInstance(activity.appContext).putString("selectedCountry", country.flag + " " + country.language+ "  (" + country.name +")");
        }
    }
}
