/*
 * Observable holder for the name, email and query typed into the contact form. Each setter stores
 * the value and raises the matching BR id, so only views bound to that property re-read it.
 */
package com.rallelin.app.contactus;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.BR;

/**
 * Fields of the contact form, two-way bound to its inputs.
 */
public class ContactUsViewModel extends BaseObservable {
    private String name;
    private String email;
    private String query;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Without this notification a value set in code would not reach the bound input.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }
}
