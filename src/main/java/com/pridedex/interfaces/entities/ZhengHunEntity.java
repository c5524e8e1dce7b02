/*
 * Holds a page of posts as a response code, a message and a data block that carries paging numbers
 * and a list of entries, each with poster details, text, images and age and height ranges. Every
 * field is reached through a plain getter and setter pair with no checks, so objects start empty
 * and are filled field by field. Int fields read 0 and booleans false until set, while reference
 * fields stay null.
 */
package com.pridedex.interfaces.entities;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/** A page of marriage-seeking posts (征婚), parsed from the raw response body. */
public final class ZhengHunEntity {
    /**
     * Unlike BaseResponseEntity there is no success flag here, so the outcome is carried only by
     * code and data.
     */
    private int code;
    @Nullable
    private String message;
    /**
     * Null until setData is called, so callers of getData need a null check before reading the
     * page.
     */
    @Nullable
    private DataBean data;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public final DataBean getData() {
        return this.data;
    }

    public final void setData(@Nullable DataBean data) {
        this.data = data;
    }

    /**
     * total, totalPage, page and limit are plain ints that read 0 until set; nothing here checks
     * that page stays within totalPage.
     */
    public static final class DataBean {
        private int total;
        private int totalPage;
        private int page;
        private int limit;
        /**
         * setList stores the caller's list itself and getList hands that same list back, so
         * changes made through either reference show in the entity.
         */
        @Nullable
        private List<ListBean> list;

        public final int getTotal() {
            return this.total;
        }

        public final void setTotal(int total) {
            this.total = total;
        }

        public final int getTotalPage() {
            return this.totalPage;
        }

        public final void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public final int getPage() {
            return this.page;
        }

        public final void setPage(int page) {
            this.page = page;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final void setLimit(int limit) {
            this.limit = limit;
        }

        @Nullable
        public final List<ListBean> getList() {
            return this.list;
        }

        public final void setList(@Nullable List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the page; the refresh and load-more callbacks of ISquareFragment pass lists
         * of these.
         */
        public static final class ListBean {
            /**
             * Both ids are kept as strings and may be null.
             */
            @Nullable
            private String id;
            @Nullable
            private String user_id;
            @Nullable
            private String nickname;
            /**
             * Age is a plain int, so a missing value and an age of 0 both read 0.
             */
            private int age;
            @Nullable
            private Date createdAt;
            @Nullable
            private String title;
            @Nullable
            private String introduction_marriage;
            /**
             * images is a single string while avarts is a list of strings; neither is split or
             * checked here.
             */
            @Nullable
            private String images;
            @Nullable
            private String userArt;
            @Nullable
            private List<String> avarts;
            /**
             * The accessors isIsSeeking and setIsSeeking both map to the bean property isSeeking,
             * the same name as the field.
             */
            private boolean isSeeking;
            /**
             * Lower and upper bounds are stored separately and nothing here requires begin to be
             * at most end; both read 0 when unset.
             */
            private int age_begin;
            private int age_end;
            /**
             * The same rules as for the age bounds apply.
             */
            private int height_begin;
            private int height_end;
            @Nullable
            private String residential_city;

            @Nullable
            public final String getId() {
                return this.id;
            }

            public final void setId(@Nullable String id) {
                this.id = id;
            }

            @Nullable
            public final String getUser_id() {
                return this.user_id;
            }

            public final void setUser_id(@Nullable String user_id) {
                this.user_id = user_id;
            }

            @Nullable
            public final String getNickname() {
                return this.nickname;
            }

            public final void setNickname(@Nullable String nickname) {
                this.nickname = nickname;
            }

            public final int getAge() {
                return this.age;
            }

            public final void setAge(int age) {
                this.age = age;
            }

            @Nullable
            public final Date getCreatedAt() {
                return this.createdAt;
            }

            public final void setCreatedAt(@Nullable Date createdAt) {
                this.createdAt = createdAt;
            }

            @Nullable
            public final String getTitle() {
                return this.title;
            }

            public final void setTitle(@Nullable String title) {
                this.title = title;
            }

            @Nullable
            public final String getIntroduction_marriage() {
                return this.introduction_marriage;
            }

            public final void setIntroduction_marriage(@Nullable String introduction_marriage) {
                this.introduction_marriage = introduction_marriage;
            }

            @Nullable
            public final String getImages() {
                return this.images;
            }

            public final void setImages(@Nullable String images) {
                this.images = images;
            }

            @Nullable
            public final String getUserArt() {
                return this.userArt;
            }

            public final void setUserArt(@Nullable String userArt) {
                this.userArt = userArt;
            }

            @Nullable
            public final List<String> getAvarts() {
                return this.avarts;
            }

            public final void setAvarts(@Nullable List<String> avarts) {
                this.avarts = avarts;
            }

            public final boolean isIsSeeking() {
                return this.isSeeking;
            }

            public final void setIsSeeking(boolean isSeeking) {
                this.isSeeking = isSeeking;
            }

            public final int getAge_begin() {
                return this.age_begin;
            }

            public final void setAge_begin(int age_begin) {
                this.age_begin = age_begin;
            }

            public final int getAge_end() {
                return this.age_end;
            }

            public final void setAge_end(int age_end) {
                this.age_end = age_end;
            }

            public final int getHeight_begin() {
                return this.height_begin;
            }

            public final void setHeight_begin(int height_begin) {
                this.height_begin = height_begin;
            }

            public final int getHeight_end() {
                return this.height_end;
            }

            public final void setHeight_end(int height_end) {
                this.height_end = height_end;
            }

            @Nullable
            public final String getResidential_city() {
                return this.residential_city;
            }

            public final void setResidential_city(@Nullable String residential_city) {
                this.residential_city = residential_city;
            }
        }
    }
}
