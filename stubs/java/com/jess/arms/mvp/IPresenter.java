// Stand-in for MVPArms (com.jess.arms): the presenter contract.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
