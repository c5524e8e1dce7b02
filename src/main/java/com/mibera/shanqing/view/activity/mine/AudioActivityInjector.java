/*
 * Injects an IAudioPresenter into an AudioActivity. injectMembers asks the stored Provider for a
 * value on every call and writes it to audioPresenter. The static injectAudioPresenter writes a
 * given presenter without consulting the provider.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IAudioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioActivityInjector implements MembersInjector<AudioActivity> {
  private final Provider<IAudioPresenter> audioPresenterProvider;

  public AudioActivityInjector(Provider<IAudioPresenter> audioPresenterProvider) {
    this.audioPresenterProvider = audioPresenterProvider;
  }

  @Override
  public void injectMembers(AudioActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.audioPresenter = audioPresenterProvider.get();
  }

  /**
   * This path has no null check, so a null instance throws at the assignment.
   */
  public static void injectAudioPresenter(
      AudioActivity instance, IAudioPresenter audioPresenter) {
    instance.audioPresenter = audioPresenter;
  }
}
