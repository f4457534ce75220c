/*
 * Checks the sign-up form list built by ListFactory.getSignUpFormList and the validation
 * SignUpActivity runs when sign-up is pressed. The update-form tests first save a user to
 * preferences and master items to Room, because the list is filled from both; the new form needs
 * neither. The activity test waits for the form's adapter, edits its row models directly and reads
 * the latest toast after each press.
 */
package com.rallelin.app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.factory.ListFactory;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sync.apimodels.MasterItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The sign-up form: which fields it holds, and what stops it being sent.
 */
public class SignUpTest extends AppTestBase {

    @Test
    public void updateFormIsFilledFromTheStoredUser() {
        // ScreenHost.json parses single-quoted JSON into a UserDetail.
        UserDetail user = ScreenHost.json("{'regId': 'R-7', 'namePrefix': 'Dr', 'firstName': 'Asha',"
                + " 'cell': '9876543210', 'countryCode': '+44', 'countryIsoCode': 'GB',"
                + " 'otherItems': [{'labelId': 'm2', 'value': 'Pune'}]}", UserDetail.class);
        BaseAppClass.getPreferences().saveUserProfileData(user);
        // m2 is a child of m1, which carries the USER_OTHER_INFO_FIELDS code, so the user's
        // otherItems entry labelled m2 must appear as the form's last field with its value.
        RoomDb.getAppDataBase().masterDao().insertAll(Arrays.asList(
                master("m1", "USER_OTHER_INFO_FIELDS", null, "Other"),
                master("m2", null, "m1", "Hospital")));

        // The stored user's +44 and GB must win over the +91 and IN passed here.
        List<FormItemModel> form = ListFactory.getSignUpFormList(true, "+91", "IN");

        FormItemModel regId = item(form, R.bool.reg_registration_id);
        assertEquals("R-7", regId.getValue());
        FormItemModel firstName = item(form, R.bool.reg_first_name);
        assertEquals("Asha", firstName.getValue());
        assertEquals("Dr", firstName.getPrefixName());
        assertTrue(firstName.isCompulsory());
        FormItemModel mobile = item(form, R.bool.reg_primary_mobile_number);
        assertEquals("+44", mobile.getPrefixCode());
        assertEquals("GB", mobile.getPrefixIsoCode());
        // a non-Indian number makes the email compulsory
        assertTrue(item(form, R.bool.reg_primary_email).isCompulsory());
        FormItemModel other = form.get(form.size() - 1);
        assertEquals("m2", other.getId());
        assertEquals("Pune", other.getValue());
    }

    @Test
    public void updateFormForAUserWithoutNamePrefixOffersTheDefaultPrefix() {
        // The saved user has no namePrefix.
        BaseAppClass.getPreferences().saveUserProfileData(ScreenHost.json("{'firstName': 'Asha', 'countryCode': '+91'}", UserDetail.class));

        FormItemModel firstName = item(ListFactory.getSignUpFormList(true, "+91", "IN"), R.bool.reg_first_name);
        assertEquals("Asha", firstName.getValue());
        // With no stored prefix, the first-name field offers the R.string.prof text.
        assertEquals(BaseAppClass.getInstance().getString(R.string.prof), firstName.getPrefixName());
    }

    @Test
    public void newFormHasNoRegistrationId() {
        List<FormItemModel> form = ListFactory.getSignUpFormList(false, "+91", "IN");

        // The new form starts with the profile row and never holds a registration-id field.
        assertEquals(R.bool.reg_profile, form.get(0).getKey());
        for (FormItemModel model : form) {
            assertFalse(model.getKey() == R.bool.reg_registration_id);
        }
    }

    @Test
    public void emptyCompulsoryFieldAndBadEmailAreNamed() {
        // The mobile number is passed under the key held by R.string.mobileNo.
        Intent intent = new Intent(BaseAppClass.getInstance(), SignUpActivity.class)
                .putExtra(BaseAppClass.getInstance().getString(R.string.mobileNo), "9876543210");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        List<BaseRowModel> form = awaitForm(activity);

        // Pressing sign-up with an empty form names the first-name field first.
        activity.findViewById(R.id.btnSignUP).performClick();
        assertEquals("Please enter first name", ShadowToast.getTextOfLatestToast());

        // The test sets values on the row models instead of typing, relying on validation reading
        // these same objects.
        item(form, R.bool.reg_first_name).setValue("Asha");
        item(form, R.bool.reg_last_name).setValue("Rao");
        // "asha@" has no domain, so it fails the email check.
        item(form, R.bool.reg_primary_email).setValue("asha@");
        activity.findViewById(R.id.btnSignUP).performClick();
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
    }

    private static List<BaseRowModel> awaitForm(SignUpActivity activity) {
        RecyclerView list = ((CustomRecyclerLayout) activity.findViewById(R.id.recyclerLayout)).recyclerView;
        long end = System.currentTimeMillis() + 5000;
        // Runs the main looper until the adapter is set or five seconds pass.
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getData returns the adapter's row models, the objects the tests edit.
        return ((BaseAdapter<?>) list.getAdapter()).getData();
    }

    private static FormItemModel item(List<? extends BaseRowModel> form, int key) {
        for (BaseRowModel row : form) {
            if (((FormItemModel) row).getKey() == key) {
                return (FormItemModel) row;
            }
        }
        // A key with no matching field fails the test and is named in the message.
        throw new AssertionError("no field " + key);
    }

    private static MasterItem master(String id, String code, String parent, String name) {
        // Only the id, code, parent and name are set; the remaining fields keep their defaults.
        MasterItem item = new MasterItem();
        item.setId(id);
        item.setCode(code);
        item.setParent_master(parent);
        item.setName(name);
        return item;
    }
}
