/*
 * Model layer for the main screen. Each method asks the shared repository manager for a Retrofit
 * service and returns that call's Observable without subscribing to it. ArticleApi serves feeds,
 * subscriptions, collections and article details, and MeApi serves the user info call. No request
 * is sent until a caller subscribes, so threading and disposal belong to the subscriber.
 */
package cn.alvirex.bitarticle.module.main.model;

import cn.alvirex.bitarticle.me.mine.module.api.service.MeApi;
import cn.alvirex.bitarticle.me.mine.module.entity.MeJson;
import cn.alvirex.bitarticle.module.main.api.ArticleApi;
import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MainModelImpl extends BaseModel implements MainContract.MainModel {


    /**
     * BaseModel keeps the repository manager as mRepositoryManager, and every method below reads
     * it from there.
     */
    @Inject
    public MainModelImpl(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> registerDevice() {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).registerTemporaryDevice();
    }

    @Override
    public Observable<FindEntity> getFindListAfter(String min_article_id, String min_posted_at) {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).getFeedAfter(min_article_id, min_posted_at);
    }

    @Override
    public Observable<FindEntity> getFindList() {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).getFeed();
    }

    @Override
    public Observable<FollowEntity> getFollowList() {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).getSubFeed();
    }

    @Override
    public Observable<FollowEntity> getFollowListAfter(String min_article_id, String min_posted_at) {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).getSubFeedAfter(min_article_id, min_posted_at);
    }

    @Override
    public Observable<Object> subscribeMedium(int mediumId, int opType) {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).subscribeMedium(mediumId, opType);
    }

    @Override
    public Observable<Object> unsubscribeMedium(int mediumId, int opType) {
        // Same endpoint as subscribeMedium. The opType passed in, not the method chosen, decides the
        // action.
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).unsubscribeMedium(mediumId, opType);
    }

    @Override
    public Observable<Object> uncollectArticle(int articleId, int opType) {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).uncollectArticle(articleId, opType);
    }

    /**
     * Posts to the same endpoint as uncollectArticle, so the opType value sent as op_type decides
     * whether the article is collected.
     */
    @Override
    public Observable<Object> collectArticle(int articleId, int opType) {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).collectArticle(articleId, opType);
    }

    @Override
    public Observable<Object> getArticleDetail(int articleId) {
        return mRepositoryManager.obtainRetrofitService(ArticleApi.class).getArticleInfo(articleId);
    }

    @Override
    public Observable<MeJson> getMeInfo(boolean isLogin) {
        return mRepositoryManager.obtainRetrofitService(MeApi.class).checkUpdate();
    }

}
