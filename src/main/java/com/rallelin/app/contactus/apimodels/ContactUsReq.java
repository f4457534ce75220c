/*
 * Holds the name, email and query sent as the contact request. The values are fixed at
 * construction and only read afterwards.
 */
package com.rallelin.app.contactus.apimodels;

/**
 * Body of the contact us request.
 */
public class ContactUsReq {
    private String name;
    private String email;
    private String query;

    public ContactUsReq(String name, String email, String query) {
        this.name = name;
        this.email = email;
        this.query = query;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getQuery() {
        return query;
    }
}
