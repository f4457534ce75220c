package com.rallelin.chatlibrary.util;

import com.rallelin.chatlibrary.model.CaseMediaModel;

import java.util.Comparator;

/**
 * Orders case media by date, newest first. Dates are millisecond time stamps kept as text; one
 * that is not a number counts as 0.
 */
public class GroupMediaComparator implements Comparator<CaseMediaModel> {

    @Override
    public int compare(CaseMediaModel first, CaseMediaModel second) {
        long firstDate = toLong(first.getStrDate());
        long secondDate = toLong(second.getStrDate());
        // Reversed order puts the larger stamp first. Comparing instead of subtracting avoids
        // overflow when a long is cast to int.
        return firstDate < secondDate ? 1 : (firstDate == secondDate ? 0 : -1);
    }

    /**
     * Null or non-numeric text gives 0, so such media sort after every positive stamp.
     */
    private long toLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
