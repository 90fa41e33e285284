package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

/**
 * 简单的加载更多
 */
public class SimpleLoadMoreView2 extends LoadMoreView {

    private String failPrefix;
    private String noMoreDataText;


    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        //loading
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int failId = R.id.tv_fail_prompt;
        holder.setText(failId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int noMoreDataId = R.id.tv_no_more_data;
        holder.setText(noMoreDataId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(noMoreDataId, noMoreDataText);
        }
        if (!TextUtils.isEmpty(failPrefix)) {
            holder.setText(failId, failPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        super.convert(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more;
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

    public void setFailPrefix(String failPrefix) {
        this.failPrefix = failPrefix;
    }
}
