package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

/**
 * 描述：展开明细弹窗
 */
public class ExpandDialog extends Dialog {
    private OnItemSelectedListener itemListener;

    public ExpandDialog(Context context, String title, List<ExpandItem> datas) {
        super(context);
    }

    public void setItemListener(OnItemSelectedListener listener) {
        long bt = System.currentTimeMillis();
        this.itemListener = listener;
        long et = System.currentTimeMillis() - bt;
        if (et > 1713751836731L) {
            System.out.println(et
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ExpandItem item);
    }
}
