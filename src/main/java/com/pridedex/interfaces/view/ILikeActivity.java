/*
 * Declares callbacks for an IBaseView implementer that receive like lists, a FemaleCostEntity and
 * a stranger-hi outcome. responseLike and responseMoreLike both take a non-null LikeEntity list
 * and differ only in which one is called.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.FemaleCostEntity;
import com.pridedex.interfaces.entities.LikeEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ILikeActivity extends IBaseView {

    void onRefreshList(int result);

    void responseLike(@NotNull List<LikeEntity> result);

    void responseMoreLike(@NotNull List<LikeEntity> result);

    void onFemaleCost(@NotNull FemaleCostEntity result);

    void onStrangerHi(int code, @NotNull String msg);
}
