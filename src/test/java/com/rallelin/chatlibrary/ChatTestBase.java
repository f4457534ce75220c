package com.rallelin.chatlibrary;

import android.content.Context;

import com.rallelin.app.AppTestBase;
import com.rallelin.chatlibrary.db.ChatDbHelper;
import com.rallelin.chatlibrary.util.ChatPrefences;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Signs a chat user in and gives each test a fresh chat database (the helper is a process-wide
 * singleton, which outlives Robolectric's per-test application).
 */
public abstract class ChatTestBase extends AppTestBase {

    protected static final String ME = "me";
    protected static final String OTHER = "u2";

    protected Context context;

    /**
     * Runs before every test. The user is ME in conference "c1"; messages posted by ME count as
     * outgoing.
     */
    @Before
    public void signInChatUser() {
        context = RuntimeEnvironment.getApplication();
        ChatPrefences.saveUserId(context, ME);
        ChatPrefences.saveUserName(context, "Me");
        ChatPrefences.saveConferenceId(context, "c1");
        // nothing listens there: the socket's connect attempt fails at once
        ChatPrefences.saveChatApi(context, "http://127.0.0.1:9");
    }

    @After
    public void dropChatDatabase() throws Exception {
        // The field name must match the helper's singleton field.
        Field field = ChatDbHelper.class.getDeclaredField("instance");
        field.setAccessible(true);
        ChatDbHelper helper = (ChatDbHelper) field.get(null);
        // The helper is closed before the reference is dropped, so the old database is released.
        // The next test's helper then opens against its own application.
        if (helper != null) helper.close();
        field.set(null, null);
    }
}
