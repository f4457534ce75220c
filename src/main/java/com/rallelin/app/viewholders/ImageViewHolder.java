/*
 * Binds a LinkImageModel into an image row and forwards image taps like CircleImageViewHolder.
 * Each bind also schedules a check 1.5 seconds later that can open an intro tap-target prompt over
 * the image through IntroHelper, which needs the hosting Activity.
 */
package com.rallelin.app.viewholders;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowImageBinding;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.util.IntroHelper;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class ImageViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowImageBinding binding;
    private LinkImageModel model;

    /**
     * Static, so it is shared by every holder; once a prompt is stored, no later holder opens
     * another one.
     */
    private static MaterialTapTargetPrompt materialTapTargetPrompt;
    IntroHelper introHelper;

    public ImageViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.image.setOnClickListener(this);

        introHelper=new IntroHelper();
        // The helper gets an Activity only when the view's context is one; otherwise none is set.
        if(itemView.getContext() instanceof Activity)
            introHelper.setActivity((Activity) itemView.getContext());
    }

    @Override
    public void bind(BaseRowModel model) {

        this.model = (LinkImageModel) model;
        binding.setImageModel(this.model);

        // Show the attend intro prompt once, on the first row, after layout has settled
        Handler handler = new Handler();
        // The check runs 1500 ms after bind and reads the model and position at that time, so a
        // holder rebound or moved meanwhile is judged by its current state.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Only a model with click identifier 3 sitting at adapter position 0 can trigger
                // the prompt.
                if (ImageViewHolder.this.model.getClickIdentifier() == 3) {
                    if (ImageViewHolder.this.getAdapterPosition() == 0) {

                        if (materialTapTargetPrompt == null) {
                            // The returned prompt is stored, and the null check above then blocks
                            // every later attempt.
                            materialTapTargetPrompt = introHelper.openMenuEffect("AttendClick", binding.image,
                                    itemView.getContext().getString(R.string.event_attend), itemView.getContext().getString(R.string.event_attend_secondary),null);
                        }
                    }
                }

            }
        }, 1500);
    }



    @Override
    public void onClick(View v) {
        // Sends the position twice, the row_image layout id and the model's click identifier.
        itemClick.onClick(getAdapterPosition(), getAdapterPosition(), R.layout.row_image, model.getClickIdentifier());
    }
}
