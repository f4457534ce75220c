package com.rallelin.app.callbacks;

/**
 * Venue based attendance of an event was stored.
 */
public interface VanueEventSuccess {
    /**
     * It carries no data, so listeners only learn that the store succeeded.
     */
    void onSuccess();
}
