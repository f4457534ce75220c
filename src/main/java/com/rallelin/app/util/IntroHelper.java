package com.rallelin.app.util;

import android.app.Activity;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;

import javax.inject.Inject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Onboarding prompts that point at a view once. A prompt that has been shown (by id) is not shown
 * again until the intro preferences are cleared.
 */
public class IntroHelper {

    /**
     * The activity is kept until it is replaced, so set it before each prompt.
     */
    private Activity activity;

    @Inject
    public IntroHelper() {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the prompt on target. Tapping the target means "next" (R.id.txtNext), tapping outside
     * means "skip" (R.id.txtSkip); the listener (may be null) is told which.
     *
     * @return the prompt, or null when it was shown before or there is no activity.
     */
    public MaterialTapTargetPrompt openMenuEffect(final String id, View target, String title, String secondaryText,
                                                  final PromptListener promptListener) {
        // The check comes before the builder, so a prompt already shown is never built.
        if (activity == null || target == null || BaseAppClass.getPreferences().isIntroShown(id)) {
            return null;
        }
        return new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(target)
                .setPrimaryText(title)
                .setSecondaryText(secondaryText)
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                            // A prompt is marked as shown only when one of the two taps happens.
                            // If it closes any other way, it is offered again next time.
                            BaseAppClass.getPreferences().saveIntroShown(id);
                            if (promptListener != null) promptListener.promptListener(R.id.txtNext);
                        } else if (state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                            BaseAppClass.getPreferences().saveIntroShown(id);
                            if (promptListener != null) promptListener.promptListener(R.id.txtSkip);
                        }
                    }
                })
                .show();
    }

    public interface PromptListener {
        /**
         * clickedViewId is R.id.txtNext when the target was tapped, or R.id.txtSkip when the tap
         * was outside it.
         */
        void promptListener(int clickedViewId);
    }
}
