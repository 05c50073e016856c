/*
 * Shows up to three media from one CustomerSearch in a single block, with a name, a type name, a
 * count line and a circular avatar in each slot. bind ignores the position and chooses a layout
 * from the media count: zero hides the whole block, one to three fill that many slots and hide the
 * rest, and more than three fill all three slots and also show mButton. Each slot is filled by its
 * own helper, which reads a fixed media index. onRelease clears the image requests on all three
 * avatars.
 */
package cn.alvirex.bitarticle.search.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.search.model.entity.CustomerSearch;
import cn.alvirex.bitarticle.widget.CircleImageView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import io.reactivex.Observable;

public class SearchMedieItemHolder extends BaseHolder {

    @BindView(R.id.ll_media)
    LinearLayout mLL;
    @BindView(R.id.tv_name1)
    TextView mName1;
    @BindView(R.id.tv_artic_form1)
    TextView mForm1;
    @BindView(R.id.iv_cy_avatar1)
    CircleImageView mCyAvatar1;
    @BindView(R.id.tv_artic_num1)
    TextView mNum1;
    @BindView(R.id.tv_media_care1)
    TextView mCare1;
    @BindView(R.id.tv_name2)
    TextView mName2;
    @BindView(R.id.tv_artic_form2)
    TextView mForm2;
    @BindView(R.id.iv_cy_avatar2)
    CircleImageView mCyAvatar2;
    @BindView(R.id.tv_artic_num2)
    TextView mNum2;
    @BindView(R.id.tv_media_care2)
    TextView mCare2;
    @BindView(R.id.tv_name3)
    TextView mName3;
    @BindView(R.id.tv_artic_form3)
    TextView mForm3;
    @BindView(R.id.iv_cy_avatar3)
    CircleImageView mCyAvatar3;
    @BindView(R.id.tv_artic_num3)
    TextView mNum3;
    @BindView(R.id.tv_media_care3)
    TextView mCare3;
    @BindView(R.id.tv_button)
    TextView mButton;
    @BindView(R.id.item_2)
    LinearLayout mItem2;
    @BindView(R.id.item_3)
    LinearLayout mItem3;


    private com.jess.arms.di.component.AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    /**
     * The app component is kept so that onRelease can pass its application when clearing images.
     */
    public SearchMedieItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        bind((CustomerSearch) data, position);
    }

    public void bind(CustomerSearch data, int position) {

        // With 5 media the default branch runs: the first three are shown, mButton appears, and
        // entries 3 and 4 are never displayed.
        switch (data.getMedia().size()) {
            case 0:
                // Nothing is bound here, so the hidden slots still hold the contents they were
                // last given.
                mLL.setVisibility(View.GONE);
                break;
            case 1:

                // Slot 1 has no container of its own and shows whenever mLL does.
                bindFirstMedia(data);

                mLL.setVisibility(View.VISIBLE);
                // Slots 2 and 3 and mButton are hidden explicitly, because a recycled holder may
                // have shown them for a result with more media.
                mItem2.setVisibility(View.GONE);
                mItem3.setVisibility(View.GONE);
                mButton.setVisibility(View.GONE);
                break;
            case 2:
                bindFirstMedia(data);
                bindSecondMedia(data);


                mLL.setVisibility(View.VISIBLE);
                mItem2.setVisibility(View.VISIBLE);
                mItem3.setVisibility(View.GONE);
                mButton.setVisibility(View.GONE);
                break;
            case 3:
                bindFirstMedia(data);
                bindSecondMedia(data);
                bindThirdMedia(data);

                mLL.setVisibility(View.VISIBLE);
                mItem2.setVisibility(View.VISIBLE);
                mItem3.setVisibility(View.VISIBLE);
                mButton.setVisibility(View.GONE);
                break;
            // Reached for four or more media.
            default:
                bindFirstMedia(data);
                bindSecondMedia(data);
                bindThirdMedia(data);

                mLL.setVisibility(View.VISIBLE);
                mItem2.setVisibility(View.VISIBLE);
                mItem3.setVisibility(View.VISIBLE);
                mButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Needs at least one media entry, because get(0) throws otherwise; only the branches for a
     * count of one or more call it.
     */
    private void bindFirstMedia(CustomerSearch data) {
        Observable.just(data.getMedia().get(0).getMedium_name()).subscribe(medium_name -> mName1.setText(medium_name));
        Observable.just(data.getMedia().get(0).getMedium_type_name()).subscribe(medium_name -> mForm1.setText(medium_name));
        Observable.just(data.getMedia().get(0).getArticle_count() + "篇文章  |  " + data.getMedia().get(0).getMedium_type() + "人关注").subscribe(medium_name -> mNum1.setText(medium_name));

        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getMedia().get(0).getMedium_logo()).imageView(mCyAvatar1).build());
    }

    /**
     * Needs at least two media entries; called only when the count is two or more.
     */
    private void bindSecondMedia(CustomerSearch data) {
        Observable.just(data.getMedia().get(1).getMedium_name()).subscribe(medium_name -> mName2.setText(medium_name));
        Observable.just(data.getMedia().get(1).getMedium_type_name()).subscribe(medium_name -> mForm2.setText(medium_name));
        Observable.just(data.getMedia().get(1).getArticle_count() + "篇文章  |  " + data.getMedia().get(1).getMedium_type() + "人关注").subscribe(medium_name -> mNum2.setText(medium_name));

        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getMedia().get(1).getMedium_logo()).imageView(mCyAvatar2).build());
    }

    /**
     * Needs at least three media entries; called only when the count is three or more.
     */
    private void bindThirdMedia(CustomerSearch data) {
        Observable.just(data.getMedia().get(2).getMedium_name()).subscribe(medium_name -> mName3.setText(medium_name));
        Observable.just(data.getMedia().get(2).getMedium_type_name()).subscribe(medium_name -> mForm3.setText(medium_name));
        Observable.just(data.getMedia().get(2).getArticle_count() + "篇文章  |  " + data.getMedia().get(2).getMedium_type() + "人关注").subscribe(medium_name -> mNum3.setText(medium_name));

        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getMedia().get(2).getMedium_logo()).imageView(mCyAvatar3).build());
    }

    @Override
    protected void onRelease() {
        // All three avatars are cleared even when a slot was hidden and never loaded.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(new ImageView[]{mCyAvatar1, mCyAvatar2, mCyAvatar3}).build());
    }
}
