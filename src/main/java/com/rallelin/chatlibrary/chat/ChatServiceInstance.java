package com.rallelin.chatlibrary.chat;

/**
 * Holds the running ChatService and whether a chat screen is in the foreground.
 */
public class ChatServiceInstance {

    private static ChatServiceInstance instance;

    /**
     * The service reference is static, so every getInstance() sees the same one, and
     * setChatService replaces it for all of them.
     */
    public static ChatService chatService;

    /**
     * This is the only flag; isActivityVisible reports it too.
     */
    private static boolean baseActivityVisible = false;

    private ChatServiceInstance() {
    }

    public static ChatServiceInstance getInstance() {
        if (instance == null) {
            instance = new ChatServiceInstance();
        }
        return instance;
    }

    public ChatService getChatService() {
        return chatService;
    }

    public void setChatService(ChatService service) {
        chatService = service;
    }

    public static boolean isBaseActivityVisible() {
        return baseActivityVisible;
    }

    public static void setBaseActivityVisible(boolean visible) {
        baseActivityVisible = visible;
    }

    /**
     * A chat screen is the only activity the library tracks, so this is the same flag.
     */
    public static boolean isActivityVisible() {
        return baseActivityVisible;
    }
}
