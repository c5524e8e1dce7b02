/*
 * Holds a paged response: an int code and a DataBean. The DataBean carries total, page, totalPage
 * and limit counters and a list of ListBean records, each with identifiers, timestamps, profile
 * text, media strings and several status values. Every value is stored and returned unchanged by
 * plain accessors, with no validation. Object fields stay null and numbers stay 0 or false until a
 * setter runs.
 */
package com.mibera.shanqing.entity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DelistingDateEntity {
    @Nullable
    private DataBean data;

    /**
     * Left at 0 until set; nothing here checks it before data is read.
     */
    private int code;


    @Nullable
    public final DataBean getData() {
        return this.data;
    }


    public final void setData(@Nullable DataBean data) {
        this.data = data;
    }

    public final int getCode() {
        return this.code;
    }


    public final void setCode(int code) {
        this.code = code;
    }


    /**
     * Static nested, so it can be created without an enclosing DelistingDateEntity.
     */
    public static final class DataBean {
        /**
         * The four counters are stored as given and never checked against each other. For example,
         * total 45 with limit 20 keeps whatever totalPage was set, because this class does not
         * derive it.
         */
        private int total;

        private int page;

        private int totalPage;

        private int limit;

        /**
         * A null list means it was never set, which differs from an empty list; callers must
         * handle both cases.
         */
        @Nullable
        private List<ListBean> list;

        public final int getTotal() {
            return this.total;
        }


        public final void setTotal(int total) {
            this.total = total;
        }

        public final int getPage() {
            return this.page;
        }


        public final void setPage(int page) {
            this.page = page;
        }

        public final int getTotalPage() {
            return this.totalPage;
        }


        public final void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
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


        public static final class ListBean {
            @Nullable
            private String id;

            @Nullable
            private String user_id;

            /**
             * The only long among these numbers, so it can hold values beyond the int limit of
             * 2147483647.
             */
            private long login_time;

            private int status;

            @Nullable
            private String createdAt;

            @Nullable
            private String updatedAt;

            /**
             * Typed Object, as is remark, so readers must check the runtime type before casting.
             */
            @Nullable
            private Object deletedAt;

            @Nullable
            private Object remark;

            @Nullable
            private String content;

            /**
             * images and video are each held as one String; this class does no parsing of them.
             */
            @Nullable
            private String images;

            @Nullable
            private String video;

            @Nullable
            private String nickname;

            @Nullable
            private String avatar;

            private int online_status;

            /**
             * Held as an int rather than a boolean, so is_on_video_call() and set_on_video_call()
             * return and take raw numbers; is_on_voice_call works the same way.
             */
            private int is_on_video_call;

            private int is_on_voice_call;

            private int rt_status;

            /**
             * The boolean fields keep an is prefix in the field name. Their accessors are
             * isHas_liked/setHas_liked, isIs_in_plaza/setIs_in_plaza and isHasChat/setHasChat.
             */
            private boolean isHas_liked;

            private boolean isIs_in_plaza;

            private int real_people;

            private boolean isHasChat;


            /**
             * id and user_id are Strings here, unlike the int ids in DataTimeBean.DataBean.
             */
            @Nullable
            public final String getId() {
                return this.id;
            }

            @Nullable
            public final String getUser_id() {
                return this.user_id;
            }


            public final void setUser_id(@Nullable String user_id) {
                this.user_id = user_id;
            }

            public final long getLogin_time() {
                return this.login_time;
            }


            public final void setLogin_time(long login_time) {
                this.login_time = login_time;
            }

            public final int getStatus() {
                return this.status;
            }


            public final void setStatus(int status) {
                this.status = status;
            }

            @Nullable
            public final String getCreatedAt() {
                return this.createdAt;
            }


            public final void setCreatedAt(@Nullable String createdAt) {
                this.createdAt = createdAt;
            }

            @Nullable
            public final String getUpdatedAt() {
                return this.updatedAt;
            }


            public final void setUpdatedAt(@Nullable String updatedAt) {
                this.updatedAt = updatedAt;
            }

            @Nullable
            public final Object getDeletedAt() {
                return this.deletedAt;
            }

            @Nullable
            public final Object getRemark() {
                return this.remark;
            }

            @Nullable
            public final String getContent() {
                return this.content;
            }

            @Nullable
            public final String getImages() {
                return this.images;
            }

            @Nullable
            public final String getVideo() {
                return this.video;
            }

            @Nullable
            public final String getNickname() {
                return this.nickname;
            }


            public final void setNickname(@Nullable String nickname) {
                this.nickname = nickname;
            }

            @Nullable
            public final String getAvatar() {
                return this.avatar;
            }


            public final void setAvatar(@Nullable String avatar) {
                this.avatar = avatar;
            }

            public final int getOnline_status() {
                return this.online_status;
            }


            public final void setOnline_status(int online_status) {
                this.online_status = online_status;
            }

            /**
             * Named like a boolean check, but it returns the stored int unchanged.
             */
            public final int is_on_video_call() {
                return this.is_on_video_call;
            }


            /**
             * The setter name drops the leading is, but it still writes the is_on_video_call
             * field.
             */
            public final void set_on_video_call(int is_on_video_call) {
                this.is_on_video_call = is_on_video_call;
            }

            public final int is_on_voice_call() {
                return this.is_on_voice_call;
            }


            public final void set_on_voice_call(int is_on_voice_call) {
                this.is_on_voice_call = is_on_voice_call;
            }

            public final int getRt_status() {
                return this.rt_status;
            }


            public final void setRt_status(int rt_status) {
                this.rt_status = rt_status;
            }

            public final boolean isHas_liked() {
                return this.isHas_liked;
            }


            public final void setHas_liked(boolean isHas_liked) {
                this.isHas_liked = isHas_liked;
            }

            public final boolean isIs_in_plaza() {
                return this.isIs_in_plaza;
            }


            public final void setIs_in_plaza(boolean isIs_in_plaza) {
                this.isIs_in_plaza = isIs_in_plaza;
            }

            public final int getReal_people() {
                return this.real_people;
            }


            public final void setReal_people(int real_people) {
                this.real_people = real_people;
            }

            public final boolean isHasChat() {
                return this.isHasChat;
            }


            public final void setHasChat(boolean isHasChat) {
                this.isHasChat = isHasChat;
            }


            /**
             * This setter and the ones below sit apart from their getters but work the same way,
             * writing the field directly.
             */
            public final void setId(@Nullable String id) {
                this.id = id;
            }


            public final void setDeletedAt(@Nullable Object deletedAt) {
                this.deletedAt = deletedAt;
            }


            public final void setRemark(@Nullable Object remark) {
                this.remark = remark;
            }


            public final void setContent(@Nullable String content) {
                this.content = content;
            }


            public final void setImages(@Nullable String images) {
                this.images = images;
            }


            public final void setVideo(@Nullable String video) {
                this.video = video;
            }
        }
    }
}
