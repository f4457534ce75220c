/*
 * Reports the chat connection state to the listener as one boolean.
 */
package com.rallelin.chatlibrary.chat;

public interface ChatConnectionListener {

    void isSocketConnected(boolean status);
}
