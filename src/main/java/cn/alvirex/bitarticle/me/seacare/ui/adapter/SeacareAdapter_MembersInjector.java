/*
 * Sets SeacareAdapter's careList field from a Provider of List<MyCareDate>, either through
 * injectMembers or through the static injectCares. Either path replaces the list that the
 * constructor stored.
 */
package cn.alvirex.bitarticle.me.seacare.ui.adapter;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SeacareAdapter_MembersInjector implements MembersInjector<SeacareAdapter> {
  private final Provider<List<MyCareDate>> caresProvider;

  public SeacareAdapter_MembersInjector(Provider<List<MyCareDate>> caresProvider) {
    this.caresProvider = caresProvider;
  }

  public static MembersInjector<SeacareAdapter> create(Provider<List<MyCareDate>> caresProvider) {
    return new SeacareAdapter_MembersInjector(caresProvider);
  }

  @Override
  public void injectMembers(SeacareAdapter instance) {
    // The provider is queried on every injectMembers call.
    injectCares(instance, caresProvider.get());
  }

  public static void injectCares(SeacareAdapter instance, List<MyCareDate> cares) {
    instance.careList = cares;
  }
}
