/*
 * Declares the typed binding for the dialog_speaker_query layout: public references to its six
 * views, the bindable SpeakerMessageModel variable and static factories. Overloads without a
 * component fetch DataBindingUtil's default component and delegate. The remaining inflate
 * overloads inflate R.layout.dialog_speaker_query through DataBindingUtil and cast the result,
 * while bind wraps a view that is already inflated. A subclass supplies setSpeakerMessageModel and
 * the rebinding logic.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.speaker.model.SpeakerMessageModel;

public abstract class DialogSpeakerQueryBinding extends android.databinding.ViewDataBinding   {

	// variables
	@Bindable
	protected SpeakerMessageModel mSpeakerMessageModel;

	// views
	@NonNull
	public final LinearLayout SharePopupLayout;
	@NonNull
	public final CustomButton btnCancel;
	@NonNull
	public final CustomButton btnOk;
	@NonNull
	public final CustomEditText etMessage;
	@NonNull
	public final LinearLayout linearSharePopupCustomButtons;
	@NonNull
	public final CustomTextView txtSharePopupTitle;

	/**
	 * localFieldCount tells the base class how many observable slots to reserve; the concrete
	 * subclass passes 1 for the message model.
	 */
	protected DialogSpeakerQueryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, LinearLayout SharePopupLayout
        , CustomButton btnCancel
        , CustomButton btnOk
        , CustomEditText etMessage
        , LinearLayout linearSharePopupCustomButtons
        , CustomTextView txtSharePopupTitle
        ) {
			super(bindingComponent, root, localFieldCount);
            this.SharePopupLayout = SharePopupLayout;
            this.btnCancel = btnCancel;
            this.btnOk = btnOk;
            this.etMessage = etMessage;
            this.linearSharePopupCustomButtons = linearSharePopupCustomButtons;
            this.txtSharePopupTitle = txtSharePopupTitle;
        }

	/**
	 * Implementations store the model in mSpeakerMessageModel, listen to it and schedule a rebind.
	 */
	public abstract void setSpeakerMessageModel(@Nullable SpeakerMessageModel speakerMessageModel);

	@Nullable
	public SpeakerMessageModel getSpeakerMessageModel() {
		// Returns the last model passed to the setter, or null before any call.
		return mSpeakerMessageModel;
	}

    @NonNull
    public static DialogSpeakerQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSpeakerQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; root also supplies its layout
        // parameters.
        return (DialogSpeakerQueryBinding)android.databinding.DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.dialog_speaker_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSpeakerQueryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSpeakerQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent, so the returned binding's root is not attached to any view group.
        return (DialogSpeakerQueryBinding)android.databinding.DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.dialog_speaker_query, null, false, bindingComponent);
    }
    public static DialogSpeakerQueryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSpeakerQueryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an existing view tree; the cast assumes the view was inflated from
        // dialog_speaker_query.
        return (DialogSpeakerQueryBinding)bind(bindingComponent, view, R.layout.dialog_speaker_query);
    }
}
