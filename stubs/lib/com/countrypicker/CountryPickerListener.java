// Stand-in for the country-picker library (com.countrypicker), which no registry serves: only the
// listener interface the app calls. The app's own customdialog.CountryDialog shows the list.
package com.countrypicker;

/**
 * Told of the country the user picked.
 */
public interface CountryPickerListener {

    /**
     * @param name     country name
     * @param dialCode dialling code without "+", e.g. 91
     * @param code     ISO 3166 country code, e.g. "IN"
     * @param iso      ISO 3166 country code, e.g. "IN"
     */
    void onSelectCountry(String name, int dialCode, String code, String iso);
}
