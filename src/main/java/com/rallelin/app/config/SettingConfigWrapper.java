/*
 * Decides from a fixed list of ten module codes whether the search action is shown; every other
 * code, 0 and negatives included, gives false.
 */
package com.rallelin.app.config;

public class SettingConfigWrapper {
    public static boolean isSearchVisible(int moduleCode) {

        // Only these module codes show the search action
        switch (moduleCode) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 11:
            case 16:
            case 17:
            case 27:
            case 101:
                return true;
        }
        return false;
    }
}
