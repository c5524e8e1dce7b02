/*
 * Declares callbacks for an IBaseView implementer: two non-null ClientEntity list deliveries and a
 * FemaleCostEntity. responseOnline and responseMoreOnline differ only in which one is called.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.FemaleCostEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IOnlineActivity extends IBaseView {

    void responseOnline(@NotNull List<ClientEntity> result);

    void responseMoreOnline(@NotNull List<ClientEntity> result);

    void onFemaleCost(@NotNull FemaleCostEntity result);
}
