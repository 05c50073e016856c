/*
 * Sets MyCareAdapter's cares field from a single provider when injectMembers is called with an
 * adapter. Running it replaces the list set by the adapter constructor with the provider's list.
 * That list then receives the follow-state flips even if it differs from the displayed data.
 */
package cn.alvirex.bitarticle.me.minecare.ui.adapter;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyCareAdapter_MembersInjector implements MembersInjector {

  private final Provider<List<MyCareDate>> careDatesProvider;

  public MyCareAdapter_MembersInjector(Provider<List<MyCareDate>> careDatesProvider) {
    this.careDatesProvider = careDatesProvider;
  }

  public static MembersInjector<MyCareAdapter> create(Provider<List<MyCareDate>> careDatesProvider) {
    return new MyCareAdapter_MembersInjector(careDatesProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((MyCareAdapter) instance);
  }

  public void injectFields(MyCareAdapter instance) {
    injectCareDates(instance, careDatesProvider.get());
  }

  public static void injectCareDates(MyCareAdapter instance, List<MyCareDate> cares) {
    instance.cares = cares;
  }
}
