package com.cytatec.model;

/**
 * A row of the language picker: flag emoji, country and language names, and the locale tag.
 */
public class Country {
    public String flag, name, language, locale, languageCode;
    public boolean isSelected;

    public Country(String flag, String name, String language, String locale) {
        this(flag, name, language, locale, null, false);
    }

    public Country(String flag, String name, String language, String locale, String languageCode, boolean isSelected) {
        this.flag = flag;
        this.name = name;
        this.language = language;
        this.locale = locale;
        this.languageCode = languageCode;
        this.isSelected = isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
