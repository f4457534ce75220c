/*
 * Lazily created singleton that reads build resource values once and serves them through getters.
 * Colours are kept as the raw strings from the resources, and the profile flag and the two scores
 * come from boolean and integer resources.
 */
package com.rallelin.appconfig;

import android.content.Context;

import com.rallelin.app.R;

/**
 * The build's app configuration: the default menu colours (used when a menu item brings none),
 * whether the dashboard shows the user's profile, and the quiz scoring. The values are resources
 * (app_config_*), so a conference build can set its own.
 */
public class AppConfig {

    /**
     * Created on the first getInstance call and kept for the life of the process, so resource
     * values are never read again.
     */
    private static AppConfig instance;

    private final String menuBgColor;
    private final String menuTextColor;
    private final String selectedMenuBgColor;
    private final String selectedMenuTextColor;
    private final boolean showProfileInDashboard;
    private final int correctAnsScore;
    private final int incorrectAnsScore;

    /**
     * Any Context works, but only the first call's context is used; later contexts are ignored.
     */
    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context.getApplicationContext());
        }
        return instance;
    }

    private AppConfig(Context context) {
        // Colour strings are stored exactly as written in the resources; parsing them is left to
        // the callers.
        menuBgColor = context.getString(R.string.app_config_menu_bg_color);
        menuTextColor = context.getString(R.string.app_config_menu_text_color);
        selectedMenuBgColor = context.getString(R.string.app_config_selected_menu_bg_color);
        selectedMenuTextColor = context.getString(R.string.app_config_selected_menu_text_color);
        showProfileInDashboard = context.getResources().getBoolean(R.bool.app_config_show_profile_in_dashboard);
        correctAnsScore = context.getResources().getInteger(R.integer.app_config_correct_ans_score);
        // The wrong-answer score is passed through unchanged, whatever sign the resource gives it.
        incorrectAnsScore = context.getResources().getInteger(R.integer.app_config_incorrect_ans_score);
    }

    public String getMenuBgColor() {
        return menuBgColor;
    }

    public String getMenuTextColor() {
        return menuTextColor;
    }

    public String getSelectedMenuBgColor() {
        return selectedMenuBgColor;
    }

    public String getSelectedMenuTextColor() {
        return selectedMenuTextColor;
    }

    public boolean showProfileInDashboard() {
        return showProfileInDashboard;
    }

    public int getCorrectAnsScore() {
        return correctAnsScore;
    }

    public int getIncorrectAnsScore() {
        return incorrectAnsScore;
    }
}
