/*
 * Holds the view of the scanner_fragment layout, a single QRCodeReaderView, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in DataBindingUtil with the scanner layout id and uses the default binding
 * component when none is given. The concrete subclass supplies the view reference through the
 * protected constructor.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.rallelin.app.R;

public abstract class ScannerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final QRCodeReaderView qrReader;
    /**
     * localFieldCount is how many observable objects the subclass tracks; the scanner
     * implementation passes 0.
     */
    protected ScannerFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , QRCodeReaderView qrReader
        ) {
        super(bindingComponent, root, localFieldCount);
        this.qrReader = qrReader;
    }
    /**
     * Delegates to the four-argument form using the default binding component.
     */
    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, the parent only supplies layout parameters and the new view is
     * not added to it.
     */
    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScannerFragmentBinding)DataBindingUtil.<ScannerFragmentBinding>inflate(inflater, R.layout.scanner_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view is created detached and without parent layout
     * parameters.
     */
    @NonNull
    public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ScannerFragmentBinding)DataBindingUtil.<ScannerFragmentBinding>inflate(inflater, R.layout.scanner_fragment, null, false, bindingComponent);
    }
    public static ScannerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets DataBindingUtil pick the implementation class that matches a view
     * inflated from scanner_fragment.
     */
    public static ScannerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ScannerFragmentBinding)bind(bindingComponent, view, R.layout.scanner_fragment);
    }
}
