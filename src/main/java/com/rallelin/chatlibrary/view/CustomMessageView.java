package com.rallelin.chatlibrary.view;

import android.widget.Toast;

import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;

/**
 * Short in-app banner for a new message, shown over whatever screen is open.
 */
public class CustomMessageView {

    /**
     * A single shared instance, created on first use, so a new banner can cancel the one still
     * showing.
     */
    private static CustomMessageView instance;
    private Toast toast;
    private String threadId;

    private CustomMessageView() {
    }

    public static CustomMessageView getInstance() {
        if (instance == null) {
            instance = new CustomMessageView();
        }
        return instance;
    }

    /** Shows the message of a thread; nothing is shown while the chat service is not running. */
    public void show(String message, String threadId) {
        ChatService service = ChatServiceInstance.getInstance().getChatService();
        // The service's application context is what lets the banner show over any screen. With no
        // service running, the message is dropped.
        if (service == null) return;
        // Cancel the banner still showing so new ones replace it instead of queueing behind it.
        dismiss();
        this.threadId = threadId;
        toast = Toast.makeText(service.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        threadId = null;
    }
}
