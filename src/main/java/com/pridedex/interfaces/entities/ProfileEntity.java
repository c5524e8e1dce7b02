/*
 * Serializable profile record. Most string fields are final, receive an empty string in the
 * no-argument constructor, and have no setter. Only avatar and height have setters, and both
 * accept null. The boolean and int fields have no setters, so within this class they keep the Java
 * defaults of false and zero.
 */
package com.pridedex.interfaces.entities;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileEntity implements Serializable {
    @NotNull
    private final String id;
    /**
     * Starts as an empty string but, unlike the final fields, can later become null through
     * setAvatar.
     */
    @Nullable
    private String avatar = "";
    @NotNull
    private final String user_id;
    @NotNull
    private final String description;

    @NotNull
    private final String birthday;
    @NotNull
    private final String constellation;
    @NotNull
    private final String hometown;
    @NotNull
    private final String occupation;
    @Nullable
    private String height = "";
    @NotNull
    private final String weight;
    private boolean has_house;
    private boolean has_car;
    /**
     * Stored as a bare int code, and this class gives its values no meaning, as it does for sex.
     */
    private int marital_status;
    private boolean is_accept_date;
    @NotNull
    private final String age;
    @NotNull
    private final String income;
    @NotNull
    private final String living_situation;
    private int sex;

    public ProfileEntity() {
        this.id = "";
        this.user_id = "";
        this.description = "";
        this.birthday = "";
        this.constellation = "";
        this.hometown = "";
        this.occupation = "";
        this.weight = "";
        this.age = "";
        this.income = "";
        this.living_situation = "";
    }

    @NotNull
    public final String getAge() {
        return this.age;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @NotNull
    public final String getBirthday() {
        return this.birthday;
    }

    @NotNull
    public final String getConstellation() {
        return this.constellation;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    public final boolean getHas_car() {
        return this.has_car;
    }

    public final boolean getHas_house() {
        return this.has_house;
    }

    @Nullable
    public final String getHeight() {
        return this.height;
    }

    @NotNull
    public final String getHometown() {
        return this.hometown;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getIncome() {
        return this.income;
    }

    @NotNull
    public final String getLiving_situation() {
        return this.living_situation;
    }

    public final int getMarital_status() {
        return this.marital_status;
    }

    @NotNull
    public final String getOccupation() {
        return this.occupation;
    }

    public final int getSex() {
        return this.sex;
    }

    @NotNull
    public final String getUser_id() {
        return this.user_id;
    }

    @NotNull
    public final String getWeight() {
        return this.weight;
    }

    /**
     * Named after the field itself rather than with a get prefix, unlike the other accessors in
     * this class.
     */
    public final boolean is_accept_date() {
        return this.is_accept_date;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    /**
     * Null is accepted, so getHeight may return null even though the field starts as an empty
     * string.
     */
    public final void setHeight(@Nullable String height) {
        this.height = height;
    }
}
