package com.rallelin.app.customdialog;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.countrypicker.CountryPickerListener;
import com.rallelin.app.R;
import com.rallelin.app.callbacks.ListPopupCallback;
import com.rallelin.app.customdialog.model.ListModel;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Searchable country list. A pick reports the country name, its dialling code without "+" and
 * its ISO code to the listener; the caller dismisses the dialog.
 */
public class CountryDialog {

    private ListDialog listDialog;
    private List<ListModel> countries;

    public CountryDialog(Activity activity, FragmentManager fragmentManager) {
        countries = getCountries(activity);
        listDialog = new ListDialog(activity, GetResources.getString(R.string.select_country), true, false, new AppConstant());
        listDialog.setArrayList(countries);
    }

    /**
     * Rows from R.array.country_dial_codes ("ISO,dialling code"), named in the device language
     * and sorted by name; the row id is the ISO code and the row code the dialling code.
     */
    private static List<ListModel> getCountries(Activity activity) {
        List<ListModel> list = new ArrayList<>();
        String[] codes = activity.getResources().getStringArray(R.array.country_dial_codes);
        for (String code : codes) {
            // Each entry needs a comma and two parts, or indexing fails. Example: "DE,49" gives id
            // "DE", code "49" and, in English, "Germany (+49)".
            String[] parts = code.split(",");
            // An empty language makes the locale carry only the country; the name is in the
            // default locale.
            String name = new Locale("", parts[0]).getDisplayCountry();
            list.add(new ListModel(parts[0], name + " (+" + parts[1] + ")", parts[1], false));
        }
        // Case-insensitive sort by display name, so the order follows the device language; click
        // positions index this sorted list.
        Collections.sort(list, new Comparator<ListModel>() {
            @Override
            public int compare(ListModel o1, ListModel o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        return list;
    }

    public void showCountryDialog(final CountryPickerListener listener) {
        listDialog.show(new ListPopupCallback() {
            @Override
            public void onItemClick(int position, int actionId, int pos) {
                // countries is the same sorted list given to the dialog, so position matches the
                // row tapped.
                ListModel country = countries.get(position);
                String name = new Locale("", country.getId()).getDisplayCountry();
                // The name is rebuilt without the "(+code)" suffix. The code must be plain digits
                // or parseInt throws.
                listener.onSelectCountry(name, Integer.parseInt(country.getCode()), country.getId(), country.getId());
            }
        });
    }

    public void dismissCountryDialog() {
        listDialog.dismiss();
    }
}
