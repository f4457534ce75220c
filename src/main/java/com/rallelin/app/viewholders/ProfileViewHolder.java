/*
 * Binds a ProfileModel into the speaker profile header and reports taps on the picture to the
 * adapter's click callback.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowSpeakerProfileBinding;
import com.rallelin.app.speaker.model.ProfileModel;

/**
 * Profile header row with picture, name, designation and location.
 */
public class ProfileViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowSpeakerProfileBinding binding;

    public ProfileViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Only the image is clickable; taps on the name or the other text are not reported.
        binding.image.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setProfileModel((ProfileModel) model);
    }

    @Override
    public void onClick(View v) {
        // Sub position and action are 0; R.layout.row_speaker_profile tells the screen that the
        // picture was tapped.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_speaker_profile, 0);
    }
}
