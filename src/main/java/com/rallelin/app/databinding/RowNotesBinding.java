/*
 * Declares the binding for the row_notes layout: it exposes the note, parentName and startDate
 * text views as public final fields and holds the NotesModel variable. The subclass implements
 * setNotesModel and the logic that writes the views. Each static inflate and bind overload ends in
 * DataBindingUtil with the row_notes layout id, using the default DataBindingComponent when none
 * is passed.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowNotesBinding extends ViewDataBinding {
    /**
     * The three text views arrive through the constructor in the order note, parentName,
     * startDate, and the subclass must pass them in that order.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomTextView note;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView parentName;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView startDate;
    // variables
    @Bindable
    protected com.rallelin.app.event.model.NotesModel mNotesModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers;
     * RowNotesBindingImpl passes 1.
     */
    protected RowNotesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView note
        , com.example.user.customwidgets.CustomTextView parentName
        , com.example.user.customwidgets.CustomTextView startDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.note = note;
        this.parentName = parentName;
        this.startDate = startDate;
    }
    /**
     * The model is set only through this method, so the implementation can register it for change
     * notices and mark the views dirty.
     */
    public abstract void setNotesModel(@Nullable com.rallelin.app.event.model.NotesModel NotesModel);
    /**
     * Returns the model last passed to setNotesModel, or null before any call.
     */
    @Nullable
    public com.rallelin.app.event.model.NotesModel getNotesModel() {
        return mNotesModel;
    }
    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because the layout id here is fixed to row_notes.
        return (RowNotesBinding)DataBindingUtil.<RowNotesBinding>inflate(inflater, com.rallelin.app.R.layout.row_notes, root, attachToRoot, component);
    }
    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached; the caller places the root view.
        return (RowNotesBinding)DataBindingUtil.<RowNotesBinding>inflate(inflater, com.rallelin.app.R.layout.row_notes, null, false, component);
    }
    public static RowNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowNotesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from row_notes, with the component passed first to the
        // base-class bind.
        return (RowNotesBinding)bind(component, view, com.rallelin.app.R.layout.row_notes);
    }
}
