/*
 * Plain mutable holder that pairs a reference id with its chat thread id, plus a display name, an
 * image and an integer module. Setters store values as given with no checks, and unset fields stay
 * null or 0.
 */
package com.rallelin.chatlibrary.model;

/**
 * Local link between a reference id (a user, member or case) and its chat thread.
 */
public class ThreadModel {

    private String refId;
    private String threadId;
    private String name;
    private String image;
    /**
     * Module stays 0 until setModule is called.
     */
    private int module;

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }
}
