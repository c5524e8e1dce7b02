/*
 * Holds a response made of an int status code, a message and a list of DataBean records. Each
 * record has a title, two int identifiers and an int time. Every field is read and written only
 * through plain accessors that do no checking, so the nullable fields stay null and the ints stay
 * 0 until they are set.
 */
package com.mibera.shanqing.adapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DataTimeBean {

    @Nullable
    private List<DataBean> data;

    @Nullable
    private String message;

    private int status_code;


    @Nullable
    public final List<DataBean> getData() {
        return this.data;
    }


    public final void setData(@Nullable List<DataBean> data) {
        this.data = data;
    }


    @Nullable
    public final String getMessage() {
        return this.message;
    }


    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final int getStatus_code() {
        return this.status_code;
    }


    public final void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    /**
     * Static nested, so a record can be created without an enclosing DataTimeBean.
     */
    public static final class DataBean {
        @Nullable
        private String title;

        private int id;

        private int ids;

        /**
         * Stored as int, so it cannot hold a value above 2147483647.
         */
        private int time;

        @Nullable
        public final String getTitle() {
            return this.title;
        }


        public final void setTitle(@Nullable String title) {
            this.title = title;
        }

        public final int getId() {
            return this.id;
        }


        public final void setId(int id) {
            this.id = id;
        }

        public final int getIds() {
            return this.ids;
        }


        public final void setIds(int ids) {
            this.ids = ids;
        }

        public final int getTime() {
            return this.time;
        }


        public final void setTime(int time) {
            this.time = time;
        }
    }
}
