/*
 * Stand-in for LitePal's FluentQuery (org.litepal.android:core): the query LitePal.where(...) returns; only
 * find(Class), which this app calls. See org.litepal.LitePal.
 */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The rows of modelClass's table that match the conditions, in insertion order. */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, conditions);
    }
}
