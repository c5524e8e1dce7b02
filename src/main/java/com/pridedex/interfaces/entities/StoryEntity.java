/*
 * Response model for a paged list of story records, made of a top-level code and message, a
 * DataBean with paging counters, and a list of ListBean rows. All state sits in plain fields with
 * getters and setters. Nothing is computed, so the paging counts and the list size agree only as
 * far as the values set into them do. Several ListBean fields have a getter but no setter, and
 * createdAt is a Date while the other timestamps are strings.
 */
package com.pridedex.interfaces.entities;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class StoryEntity {
    /**
     * Held as given, with no success value defined here; it is zero until setCode runs.
     */
    private int code;
    @Nullable
    private String message;
    /**
     * Null until set, so callers must check it before reading the paging fields or the list.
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
     * Paging envelope whose four counters are independent ints, none derived from another or from
     * the list length. For example, storing total 45 and limit 20 does not set totalPage to 3;
     * getTotalPage returns whatever value was last stored.
     */
    public static final class DataBean {
        private int total;
        private int totalPage;
        private int page;
        private int limit;
        /**
         * Nullable and never checked against limit, so its size may differ from the page size.
         */
        @Nullable
        private List<ListBean> list;

        public final int getLimit() {
            return this.limit;
        }

        @Nullable
        public final List<ListBean> getList() {
            return this.list;
        }

        public final int getPage() {
            return this.page;
        }

        public final int getTotal() {
            return this.total;
        }

        public final int getTotalPage() {
            return this.totalPage;
        }

        public final void setLimit(int limit) {
            this.limit = limit;
        }

        public final void setList(@Nullable List<ListBean> list) {
            this.list = list;
        }

        public final void setPage(int page) {
            this.page = page;
        }

        public final void setTotal(int total) {
            this.total = total;
        }

        public final void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One story row holding two sets of user fields, the unsuffixed set and the set ending in
         * 1, which the class keeps unrelated.
         */
        public static final class ListBean {
            /**
             * deletedAt, createdAt and updatedAt have getters but no setters, so code using this
             * class's methods cannot change them from null.
             */
            @Nullable
            private String deletedAt;
            /**
             * A Date rather than a String, unlike deletedAt and updatedAt. getCreatedAt returns
             * this same Date object, so a change made through the returned reference also shows up
             * in this row.
             */
            @Nullable
            private Date createdAt;
            @Nullable
            private String id;
            @Nullable
            private String user_id;
            @Nullable
            private String user_name;
            @Nullable
            private String head_sculpture;
            /**
             * Second user id; with user_name1 and head_sculpture1 it forms a parallel set next to
             * user_id, user_name and head_sculpture.
             */
            @Nullable
            private String user_id1;
            @Nullable
            private String user_name1;
            @Nullable
            private String head_sculpture1;
            @Nullable
            private String story_id;
            @Nullable
            private String story_info;
            @Nullable
            private String story_picture;
            @Nullable
            private String story_video;
            /**
             * A boolean in spite of its number-like name, so it holds only true or false and no
             * count; it defaults to false.
             */
            private boolean thumbs_up_number;
            @Nullable
            private String updatedAt;

            @Nullable
            public final Date getCreatedAt() {
                return this.createdAt;
            }

            @Nullable
            public final String getDeletedAt() {
                return this.deletedAt;
            }

            @Nullable
            public final String getHead_sculpture() {
                return this.head_sculpture;
            }

            @Nullable
            public final String getHead_sculpture1() {
                return this.head_sculpture1;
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
            public final String getStory_info() {
                return this.story_info;
            }

            @Nullable
            public final String getStory_picture() {
                return this.story_picture;
            }

            @Nullable
            public final String getStory_video() {
                return this.story_video;
            }

            /**
             * Returns the flag as stored; unlike the boolean flags in PortalMenuItem, it has no
             * isX form.
             */
            public final boolean getThumbs_up_number() {
                return this.thumbs_up_number;
            }

            @Nullable
            public final String getUpdatedAt() {
                return this.updatedAt;
            }

            @Nullable
            public final String getUser_id() {
                return this.user_id;
            }

            @Nullable
            public final String getUser_id1() {
                return this.user_id1;
            }

            @Nullable
            public final String getUser_name() {
                return this.user_name;
            }

            @Nullable
            public final String getUser_name1() {
                return this.user_name1;
            }

            public final void setHead_sculpture(@Nullable String head_sculpture) {
                this.head_sculpture = head_sculpture;
            }

            public final void setHead_sculpture1(@Nullable String head_sculpture1) {
                this.head_sculpture1 = head_sculpture1;
            }

            public final void setId(@Nullable String id) {
                this.id = id;
            }

            public final void setStory_id(@Nullable String story_id) {
                this.story_id = story_id;
            }

            public final void setStory_info(@Nullable String story_info) {
                this.story_info = story_info;
            }

            public final void setStory_picture(@Nullable String story_picture) {
                this.story_picture = story_picture;
            }

            public final void setStory_video(@Nullable String story_video) {
                this.story_video = story_video;
            }

            public final void setThumbs_up_number(boolean thumbs_up_number) {
                this.thumbs_up_number = thumbs_up_number;
            }

            public final void setUser_id(@Nullable String user_id) {
                this.user_id = user_id;
            }

            public final void setUser_id1(@Nullable String user_id1) {
                this.user_id1 = user_id1;
            }

            public final void setUser_name(@Nullable String user_name) {
                this.user_name = user_name;
            }

            public final void setUser_name1(@Nullable String user_name1) {
                this.user_name1 = user_name1;
            }
        }
    }
}
