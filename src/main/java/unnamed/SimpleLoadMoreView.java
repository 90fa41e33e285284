/*
 * Load-more footer view that supplies its own layout and state view ids to SimpleLoadMoreView2 and
 * lets callers override the no-more-data text and the failure prompt.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class SimpleLoadMoreView extends SimpleLoadMoreView2 {

    private String noMoreText;
    private String failText;

    @Override
    public void setNoMoreDataText(String noMoreText) {
        this.noMoreText = noMoreText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        if (!TextUtils.isEmpty(noMoreText)) {
            holder.setText(com.syvetor.syhsdk.R.id.tv_no_more_data, noMoreText);
        }
        if (!TextUtils.isEmpty(failText)) {
            holder.setText(R.id.tv_fail_prompt, failText + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }

        super.convert(holder);
    }

    @Override
    public int getLayoutId() {
        return com.syvetor.syhsdk.R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return com.syvetor.syhsdk.R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return com.syvetor.syhsdk.R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return com.syvetor.syhsdk.R.id.load_more_load_end_view;
    }

    @Override
    public void setFailPrefix(String failPrefix) {
        this.failText = failPrefix;
    }
}
