/*
 * Response wrapper that pairs an int code with a nullable list of DataBean records. Each record
 * holds nullable strings plus an untyped deletedAt value. Every accessor is a plain getter or
 * setter with no validation, so readers must handle null data and null fields themselves.
 */
package com.pridedex.interfaces.entities;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SeekingInfoEntity {
    /**
     * A plain int with no constants defined here; it stays zero until setCode is called.
     */
    private int code;
    /**
     * May be null as well as empty, so callers should check for both before iterating.
     */
    @Nullable
    private List<DataBean> data;

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final List<DataBean> getData() {
        return this.data;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry in the list; every field stays null until its setter runs.
     */
    public static final class DataBean {
        @Nullable
        private String createdAt;
        /**
         * Typed as Object, unlike the string timestamps, so any value is stored as given and
         * readers must check its type before use.
         */
        @Nullable
        private Object deletedAt;
        @Nullable
        private String id;
        /**
         * Held as a string like the other identifiers here, with no format enforced.
         */
        @Nullable
        private String marriage_seeking_id;
        @Nullable
        private String marriage_user_id;
        @Nullable
        private String nickname;
        @Nullable
        private String updatedAt;
        /**
         * Another user-related id next to marriage_user_id; the class keeps the two independent
         * and never compares them.
         */
        @Nullable
        private String application_user_id;
        @Nullable
        private String userArt;

        @Nullable
        public final String getApplication_user_id() {
            return this.application_user_id;
        }

        @Nullable
        public final String getCreatedAt() {
            return this.createdAt;
        }

        @Nullable
        public final Object getDeletedAt() {
            return this.deletedAt;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final String getMarriage_seeking_id() {
            return this.marriage_seeking_id;
        }

        @Nullable
        public final String getMarriage_user_id() {
            return this.marriage_user_id;
        }

        @Nullable
        public final String getNickname() {
            return this.nickname;
        }

        @Nullable
        public final String getUpdatedAt() {
            return this.updatedAt;
        }

        @Nullable
        public final String getUserArt() {
            return this.userArt;
        }

        public final void setApplication_user_id(@Nullable String application_user_id) {
            this.application_user_id = application_user_id;
        }

        public final void setCreatedAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
        }

        public final void setDeletedAt(@Nullable Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public final void setMarriage_seeking_id(@Nullable String marriage_seeking_id) {
            this.marriage_seeking_id = marriage_seeking_id;
        }

        public final void setMarriage_user_id(@Nullable String marriage_user_id) {
            this.marriage_user_id = marriage_user_id;
        }

        public final void setNickname(@Nullable String nickname) {
            this.nickname = nickname;
        }

        public final void setUpdatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public final void setUserArt(@Nullable String userArt) {
            this.userArt = userArt;
        }
    }
}
