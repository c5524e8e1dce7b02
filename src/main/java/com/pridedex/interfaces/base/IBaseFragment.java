/*
 * Adds to the shared view contract a way to get the hosting FragmentActivity.
 */
package com.pridedex.interfaces.base;

import androidx.fragment.app.FragmentActivity;

public interface IBaseFragment extends IBaseView {
    FragmentActivity getActivity();
}
