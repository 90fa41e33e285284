/*
 * Supplies the layout and view ids for a load-more footer and fills its text views before
 * SimpleLoadMoreView2 binds the footer state. The setters store optional texts for the end view
 * and the failure view. convert first writes decoded default texts and replaces them with the
 * stored ones when those are non-empty. It then calls super.convert.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

/**
 *
 * 描述: 加载更多布局
 *
 */
public class LoadMoreView2 extends SimpleLoadMoreView2 {
    private String noMoreDataHint;
    private String failPrompt;

    @Override
    public void setNoMoreDataText(String noMoreDataHint) {
        this.noMoreDataHint = noMoreDataHint;
    }

    @Override
    public void setFailPrefix(String failPrompt) {
        this.failPrompt = failPrompt;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        int id = R.id.tv_no_more_data;
        holder.setText(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty hint keeps the default text written just above.
        if (!TextUtils.isEmpty(noMoreDataHint)) {
            holder.setText(id, noMoreDataHint);
        }

        int failPromotId = R.id.tv_fail_prompt;
        holder.setText(failPromotId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failPrompt)) {
            // The stored prefix is joined with a decoded suffix, and the failure view shows the
            // two together.
            holder.setText(failPromotId, failPrompt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The base class binding runs only after all three texts have been set.
        super.convert(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
