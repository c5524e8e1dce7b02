/*
 * Writes the supplied album presenter straight into the activity's albumPresenter field, with no
 * checks on either argument.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IAlbumPresenter;

public final class AlbumActivityInjector {
  public static void setAlbumPresenter(AlbumActivity instance,
      IAlbumPresenter albumPresenter) {
    instance.albumPresenter = albumPresenter;
  }
}
