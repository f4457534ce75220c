/*
 * Two-way binding between ContactUsViewModel's name, email and query and three text inputs. In one
 * direction, the model is registered as observable slot 0; its property changes set per-property
 * dirty bits, and executeBindings calls only the dirty getters and writes their values into the
 * inputs. In the other direction, each input gets a text watcher that, on every edit, reads the
 * text and calls the matching model setter when a model is present. The bits are 0x1 for a new
 * model, 0x2 name, 0x4 email, 0x8 query and 0x10 for a full invalidation, which also installs the
 * watchers.
 */
package com.rallelin.app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.contactus.ContactUsViewModel;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image and the button are found by id. The three inputs at slots 1 to 3 are not
        // listed here, and slot 0 is the root.
        sViewsWithIds.put(com.rallelin.app.R.id.imgSc, 4);
        sViewsWithIds.put(com.rallelin.app.R.id.btnContactUsAskForAssistence, 5);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtxtContactUsQueryandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query
            //         is viewModel.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtxtContactUsQuery);
            boolean viewModelJavaLangObjectNull = false;
            ContactUsViewModel viewModel = mModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setQuery(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pushes each edit of the email input into setEmail. If the model is null, the edit is not
     * recorded.
     */
    private android.databinding.InverseBindingListener edtxtEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtxtEmail);
            ContactUsViewModel viewModel = mModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pushes each edit of the name input into setName. If the model is null, the edit is not
     * recorded.
     */
    private android.databinding.InverseBindingListener edtxtNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtxtName);
            ContactUsViewModel viewModel = mModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentContactUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot the model occupies in
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.edtxtContactUsQuery.setTag(null);
        this.edtxtEmail.setTag(null);
        this.edtxtName.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x15, 0x13, 0x19 and 0x10), so
                // all three texts are rewritten and the watchers are attached. With a null model,
                // the texts are set to null.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the id setModel passes to notifyPropertyChanged. Any other id returns false.
        if (18 == variableId) {
            setModel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ContactUsViewModel Model) {
        // Moves the observer from the previous model, if any, to the new one before storing it.
        // Events from a replaced model then stop reaching this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all three property masks, so a new model refreshes name, email and
            // query together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; nothing else is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ContactUsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ContactUsViewModel Model, int fieldId) {
        // Returns true only for the property ids it tracks, which tells the base class a rebind is
        // needed. Other property ids of the model are ignored.
        switch (fieldId) {
            // the whole model changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // name
            case 114: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // email
            case 64: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // query
            case 109: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes arriving during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        java.lang.String modelName = null;
        java.lang.String modelQuery = null;
        ContactUsViewModel model = mModel;

        // 0x1f is the union of all five bits and guards every read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: an email change on the model sets the flags to 0x4. 0x4 & 0x15 is
                // nonzero, so getEmail is read and the email input is updated. 0x4 & 0x13 and 0x4
                // & 0x19 are both 0, so name and query are neither read nor written.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.email
                            modelEmail = model.getEmail();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if (model != null) {
                            // read model.name
                            modelName = model.getName();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.query
                            modelQuery = model.getQuery();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.edtxtContactUsQuery, modelQuery);
        }
        // The watchers are attached only when bit 0x10 is set, which only invalidateAll does. A
        // property or model change alone does not reinstall them, and they read mModel at edit
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtxtContactUsQuery, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtxtContactUsQueryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtxtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtxtEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtxtName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtxtNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.edtxtEmail, modelEmail);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.edtxtName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
