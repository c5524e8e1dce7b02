/*
 * Presenter contract with five void methods. The two loadMore methods each take an int page, and
 * MarriageSeekingInfo takes two @NotNull id strings.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ISquarePresenter extends IBasePresenter {

    void refreshMoment();

    void loadMoreMoment(int page);

    void MyMarriagerefreshMoment();

    void MyMarriageloadMoreMoment(int page);

    void MarriageSeekingInfo(@NotNull String user_id, @NotNull String marriage_id);

}
