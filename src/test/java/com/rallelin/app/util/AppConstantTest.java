/*
 * Checks the number that AppConstant.canAccessModule returns for module settings built by module.
 * Login state comes from saving a token, and authentication state from a profile saved by
 * saveProfile. As asserted: with a token but no saved profile an auth-required module gives 3, and
 * so does a login-required module with no token. A profile that is not authenticated gives 1, and
 * an authenticated one gives 2. A module needing nothing gives 2, and a login-only module gives 4
 * once a token is saved.
 */
package com.rallelin.app.util;

import static org.junit.Assert.assertEquals;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sync.apimodels.Settings;

import org.junit.Test;

public class AppConstantTest extends AppTestBase {

    private static Settings module(boolean authRequired, boolean loginRequired) {
        Settings settings = new Settings();
        settings.setAuth_required(authRequired);
        settings.setLogin_required(loginRequired);
        return settings;
    }

    private static void saveProfile(boolean authenticated) {
        UserDetail user = new UserDetail();
        user.setIsAuthenticated(authenticated);
        BaseAppClass.getPreferences().saveUserProfileData(user);
    }

    @Test
    public void authRequiredModulesAskForAnAuthenticatedProfile() {
        // auth is judged before login, even for a logged-in user
        BaseAppClass.getPreferences().saveToken("token");
        // No profile has been saved yet, so this case has a token and nothing else.
        assertEquals(3, AppConstant.canAccessModule(module(true, true)));
        saveProfile(false);
        assertEquals(1, AppConstant.canAccessModule(module(true, true)));
        saveProfile(true);
        assertEquals(2, AppConstant.canAccessModule(module(true, false)));
    }

    @Test
    public void loginRequiredModulesAskForALogin() {
        assertEquals(3, AppConstant.canAccessModule(module(false, true)));
        assertEquals(2, AppConstant.canAccessModule(module(false, false)));
        BaseAppClass.getPreferences().saveToken("token");
        // The same login-only settings that gave 3 without a token give 4 once a token is saved.
        assertEquals(4, AppConstant.canAccessModule(module(false, true)));
    }
}
