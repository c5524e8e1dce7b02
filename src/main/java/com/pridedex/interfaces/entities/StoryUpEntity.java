/*
 * Response model with a code, a message and one nullable DataBean holding id strings and
 * timestamps. Every field changes only through its setter and is returned unchanged.
 */
package com.pridedex.interfaces.entities;

import org.jetbrains.annotations.Nullable;

public final class StoryUpEntity {
    /**
     * Zero until set; the class gives no meaning to particular values.
     */
    private int code;
    @Nullable
    private String message;
    /**
     * Null until setData runs, so readers must check it before calling DataBean getters.
     */
    @Nullable
    private DataBean data;

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final DataBean getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable DataBean data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    /**
     * Single record made only of strings; unlike StoryEntity's list rows, createdAt here is a
     * String and every field has a setter.
     */
    public static final class DataBean {
        @Nullable
        private String id;
        @Nullable
        private String user_id;
        @Nullable
        private String story_id;
        /**
         * Timestamps are kept as raw strings, with no parsing or format check.
         */
        @Nullable
        private String createdAt;
        @Nullable
        private String updatedAt;

        @Nullable
        public final String getCreatedAt() {
            return this.createdAt;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final String getStory_id() {
            return this.story_id;
        }

        @Nullable
        public final String getUpdatedAt() {
            return this.updatedAt;
        }

        @Nullable
        public final String getUser_id() {
            return this.user_id;
        }

        public final void setCreatedAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public final void setStory_id(@Nullable String story_id) {
            this.story_id = story_id;
        }

        public final void setUpdatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public final void setUser_id(@Nullable String user_id) {
            this.user_id = user_id;
        }
    }
}
