/*
 * Fills one text-only row of a combined search result from a CustomerSearch. The position indexes
 * one run made of the media list followed by the article list, so article rows subtract the media
 * count. Each label is set through Observable.just(...).subscribe, which without a scheduler emits
 * at once on the calling thread. A position past both lists changes no view, so the row keeps
 * whatever text it showed before.
 */
package cn.alvirex.bitarticle.search.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.search.model.entity.CustomerSearch;

import com.jess.arms.base.BaseHolder;

import io.reactivex.Observable;

public class SearchItemDesHolder extends BaseHolder {


    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_artic_form)
    TextView mForm;
    @BindView(R.id.tv_artic_num)
    TextView mNum;

    public SearchItemDesHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        bind((CustomerSearch) data, position);
    }

    public void bind(CustomerSearch data, int position) {
        // With 2 media and 5 articles, positions 0–1 read media 0–1, positions 2–6 read articles
        // 0–4, and position 7 or higher sets nothing.
        if (position < data.getMedia().size()) {
            Observable.just(data.getMedia().get(position).getMedium_name()).subscribe(medium_name -> mName.setText(medium_name));
            Observable.just(data.getMedia().get(position).getMedium_type_name()).subscribe(medium_name -> mForm.setText(medium_name));
            // The count line joins getArticle_count and getMedium_type with fixed Chinese labels
            // between them and after them.
            Observable.just(data.getMedia().get(position).getArticle_count() + "篇文章  |  " + data.getMedia().get(position).getMedium_type() + "人关注").subscribe(medium_name -> mNum.setText(medium_name));
        } else if (position < data.getMedia().size() + data.getArticles().size()) {

            // For example, with 2 media, position 4 reads article index 2.
            Observable.just(data.getArticles().get(position - data.getMedia().size()).getMedium_name()).subscribe(medium_name -> mName.setText(medium_name));
            Observable.just(data.getArticles().get(position - data.getMedia().size()).getMedium_type_name()).subscribe(medium_name -> mForm.setText(medium_name));
            Observable.just(data.getArticles().get(position - data.getMedia().size()).getArticle_count() + "篇文章  |  " + data.getArticles().get(position - data.getMedia().size()).getMedium_type() + "人关注").subscribe(medium_name -> mNum.setText(medium_name));
        }
    }

    /**
     * Nothing is loaded into this holder's views beyond plain text, so there is nothing to
     * release.
     */
    @Override
    protected void onRelease() {

    }
}
